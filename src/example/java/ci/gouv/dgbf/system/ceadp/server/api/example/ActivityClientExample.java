/*
 * Runs one activity through its whole life over HTTP: starts a CeadpServer, wraps a proxy of
 * ActivityService in an ActivityClient, then creates, schedules, reads, lists, updates and
 * deletes, printing each result. Every call passes the same audit name and session. The server is
 * stopped in the finally block, so it stops whether the calls succeed or throw.
 */
package ci.gouv.dgbf.system.ceadp.server.api.example;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityClient;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService;
import ci.gouv.dgbf.system.ceadp.server.stub.CeadpServer;

import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDateTime;

/**
 * Calls the activities service through ActivityClient, as a program using this module does, against the stand-in
 * CEADP server of stubs/ started on localhost at the port of the setting ceadp.port (8080 by default).
 */
public class ActivityClientExample {

	public static void main(String[] arguments) throws Exception {
		// Integer.getInteger reads a JVM system property, set with -Dceadp.port, not an
		// environment variable.
		var server = CeadpServer.start(Integer.getInteger("ceadp.port", 8080));
		try (var json = JsonbBuilder.create()) {
			var client = new ActivityClient().service(CeadpServer.proxy(ActivityService.class, CeadpServer.uri(server)));
			String audit = "exemple", session = "session-1";

			String first = client.create("Inventaire des dossiers", "TYPE-1", "DOSSIER-1", audit, session).getIdentifier();
			System.out.println("create: " + first);
			String second = client.create("Contrôle sur place", "TYPE-2", "DOSSIER-1", audit, session).getIdentifier();
			System.out.println("create: " + second);

			var from = LocalDateTime.of(2027, 1, 4, 8, 0);
			// Gives the first activity the team EQUIPE-1 and a period that ends five days after
			// its start, at the same hour.
			System.out.println("schedule: " + client.schedule(first, "EQUIPE-1", from, from.plusDays(5), audit, session).getIdentifier());
			System.out.println("getByIdentifier: " + json.toJson(client.getByIdentifier(first, null, audit, session)));

			var filter = new FilterDto().addField(ActivityDto.FIELD_FOLDER_IDENTIFIER, "DOSSIER-1");
			// Both activities are in DOSSIER-1 at this point, so a page of size 10 from offset 0
			// holds both.
			System.out.println("getMany: " + json.toJson(client.getMany(null, filter, new PageDto(0, 10), audit, session)));

			// Renames the second activity and moves it to DOSSIER-2; the read that follows shows
			// the new values.
			System.out.println("update: " + client.update(second, "Contrôle documentaire", "TYPE-2", "DOSSIER-2", audit, session).getIdentifier());
			System.out.println("getByIdentifier: " + json.toJson(client.getByIdentifier(second, null, audit, session)));

			System.out.println("deleteByIdentifier: " + client.deleteByIdentifier(first, audit, session).getIdentifier());
			// The activity was just deleted, so this read is expected to fail; catching the
			// exception prints its message instead of ending the program with an error.
			try {
				client.getByIdentifier(first, null, audit, session);
			} catch (RuntimeException exception) {
				System.out.println("getByIdentifier after delete: " + exception.getMessage());
			}
		} finally {
			server.stop(0);
		}
	}

}
