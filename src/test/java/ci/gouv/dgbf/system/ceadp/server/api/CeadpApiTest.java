/*
 * Tests the activities client and the agent, team and folder type services end to end over HTTP.
 * Each test gets a fresh CeadpServer on a free port, made in start and stopped in stop. Activities
 * go through ActivityClient, whose typed results and exceptions the tests check. The other three
 * services are called through bare proxies and checked by HTTP status in createReadUpdateDelete.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentService.AgentCreateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.AgentService.AgentUpdateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.FolderTypeService.FolderTypeCreateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.FolderTypeService.FolderTypeUpdateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.TeamService.TeamCreateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.TeamService.TeamUpdateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.stub.CeadpServer;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The module's jobs, over HTTP against the stand-in CEADP server of stubs/. */
class CeadpApiTest {

	private HttpServer server;
	private ActivityClient activities;

	@BeforeEach
	void start() {
		// Port 0 lets the system pick a free port; CeadpServer.uri reads the real one back, so
		// proxies can only be made after start.
		server = CeadpServer.start(0);
		activities = new ActivityClient().service(proxy(ActivityService.class));
	}

	@AfterEach
	void stop() {
		// stop(0) closes at once without waiting for open exchanges, so each test's server is gone
		// before the next one starts.
		server.stop(0);
	}

	private <S> S proxy(Class<S> service) {
		return CeadpServer.proxy(service, CeadpServer.uri(server));
	}

	private String create(String name, String type, String folder) {
		return activities.create(name, type, folder, "test", "s1").getIdentifier();
	}

	private ActivityDto read(String identifier) {
		return activities.getByIdentifier(identifier, null, "test", "s1");
	}

	@Test
	void createThenGetByIdentifier() {
		ActivityDto activity = read(create("Inventaire", "T1", "D1"));
		assertEquals(List.of("Inventaire", "T1", "D1"), List.of(activity.getName(), activity.getTypeIdentifier(), activity.getFolderIdentifier()));
	}

	@Test
	void getOneAndGetManyReturnTheMatchingActivitiesOnly() {
		create("A", "T1", "D1");
		create("B", "T2", "D2");
		create("C", "T3", "D1");
		create("D", "T4", "D1");
		var inFolder = new FilterDto().addField(ActivityDto.FIELD_FOLDER_IDENTIFIER, "D1");
		assertEquals("C", activities.getOne(null, new FilterDto().addField(ActivityDto.FIELD_TYPE_IDENTIFIER, "T3"), "test", "s1").getName());
		// Trace: folder D1 holds A, C and D in creation order; PageDto(1, 5) skips one and returns
		// C and D, and no page returns all 3. These exact counts hold only if each test's server
		// starts with no activities.
		assertEquals(List.of("C", "D"), activities.getMany(null, inFolder, new PageDto(1, 5), "test", "s1").getDatas().stream().map(ActivityDto::getName).toList());
		assertEquals(3, activities.getMany(null, inFolder, null, "test", "s1").getDatas().size());
		var none = new FilterDto().addField(ActivityDto.FIELD_FOLDER_IDENTIFIER, "D9");
		// No activity is in D9, so getOne must fail, with the GET_ONE_IDENTIFIER operation id in
		// the client's exception message.
		assertTrue(assertThrows(RuntimeException.class, () -> activities.getOne(null, none, "test", "s1")).getMessage().contains("OBTENTION_UN_ACTIVITE"));
	}

	@Test
	void updateChangesWhatGetByIdentifierReturns() {
		String identifier = create("Inventaire", "T1", "D1");
		assertEquals(identifier, activities.update(identifier, "Contrôle", "T2", "D2", "test", "s1").getIdentifier());
		ActivityDto activity = read(identifier);
		assertEquals(List.of("Contrôle", "T2", "D2"), List.of(activity.getName(), activity.getTypeIdentifier(), activity.getFolderIdentifier()));
		// Updating an identifier that was never created must fail, with MISE_A_JOUR_ACTIVITE in
		// the message.
		assertTrue(assertThrows(RuntimeException.class, () -> activities.update("inconnu", "X", "T", "D", "test", "s1")).getMessage().contains("MISE_A_JOUR_ACTIVITE"));
	}

	@Test
	void deleteByIdentifierRemovesIt() {
		String identifier = create("Inventaire", "T1", "D1");
		assertEquals(identifier, activities.deleteByIdentifier(identifier, "test", "s1").getIdentifier());
		// After a delete, reading the same identifier must fail rather than return the old
		// activity.
		assertTrue(assertThrows(RuntimeException.class, () -> read(identifier)).getMessage().contains("OBTENTION_PAR_IDENTIFIANT_ACTIVITE"));
	}

	@Test
	void scheduleSetsTheTeamAndThePeriod() {
		String identifier = create("Inventaire", "T1", "D1");
		var from = LocalDateTime.of(2027, 1, 4, 8, 0);
		activities.schedule(identifier, "E1", from, from.plusDays(5), "test", "s1");
		ActivityDto activity = read(identifier);
		assertEquals(List.of("E1", from, from.plusDays(5), "Inventaire"), List.of(activity.getTeamIdentifier(), activity.getFromDate(), activity.getToDate(), activity.getName()));
	}

	@Test
	void getManySpeaksTheWireNames() {
		create("Inventaire", "T1", "D1");
		// Skips the proxy and posts raw JSON to the literal path, so the check sees the real JSON
		// keys rather than mapped Java fields; renaming a JsonbProperty or the path breaks it.
		String json = ClientBuilder.newClient().target(CeadpServer.uri(server)).path("activites/obtention/plusieurs").request().post(Entity.json("{}"), String.class);
		assertTrue(json.contains("\"donnees\"") && json.contains("\"idType\":\"T1\""), json);
	}

	@Test
	void agents() {
		var agents = proxy(AgentService.class);
		// Method references adapt each service to the generic helper; only the create and update
		// request classes differ between the three services.
		createReadUpdateDelete(new AgentCreateRequestDto(), agents::create, agents::getByIdentifier, AgentDto.class, new AgentUpdateRequestDto(), agents::update, agents::delete);
	}

	@Test
	void teams() {
		var teams = proxy(TeamService.class);
		createReadUpdateDelete(new TeamCreateRequestDto(), teams::create, teams::getByIdentifier, TeamDto.class, new TeamUpdateRequestDto(), teams::update, teams::delete);
	}

	@Test
	void folderTypes() {
		var folderTypes = proxy(FolderTypeService.class);
		createReadUpdateDelete(new FolderTypeCreateRequestDto(), folderTypes::create, folderTypes::getByIdentifier, FolderTypeDto.class, new FolderTypeUpdateRequestDto(), folderTypes::update, folderTypes::delete);
	}

	/**
	 * Runs one create, read, update and delete cycle on raw Responses and checks statuses
	 * directly: 201 on create, 200 on update, 404 on a read after delete. The identifier from the
	 * create response is kept in get and reused for every later request.
	 */
	private <C extends AbstractCodableNamableCreateRequestJsonDto, U extends AbstractCodableNamableUpdateRequestJsonDto> void createReadUpdateDelete(
			C create, Function<C, Response> creator, Function<GetByIdentifierRequestDto, Response> reader, Class<? extends AbstractIdentifiableCodableNamableAuditableDto> type,
			U update, Function<U, Response> updater, Function<DeleteOneRequestDto, Response> deleter) {
		create.setCode("C1");
		create.setName("Premier");
		Response created = creator.apply(create);
		assertEquals(201, created.getStatus());
		var get = new GetByIdentifierRequestDto();
		// readEntity consumes the body, so the identifier is read once here and kept for the later
		// steps.
		get.setIdentifier(created.readEntity(CreateResponseDto.class).getIdentifier());
		var read = reader.apply(get).readEntity(type);
		assertEquals(List.of("C1", "Premier"), List.of(read.getCode(), read.getName()));
		update.setIdentifier(get.getIdentifier());
		update.setCode("C2");
		update.setName("Second");
		assertEquals(200, updater.apply(update).getStatus());
		assertEquals("Second", reader.apply(get).readEntity(type).getName());
		var delete = new DeleteOneRequestDto();
		delete.setIdentifier(get.getIdentifier());
		assertEquals(get.getIdentifier(), deleter.apply(delete).readEntity(IdentifiableResponseDto.class).getIdentifier());
		// A raw Response proxy does not throw on a missing record, so its absence shows as status
		// 404.
		assertEquals(404, reader.apply(get).getStatus());
	}

}
