/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

/** Calls a service and reads its response: the body as the expected type on the expected status, else an exception. */
public abstract class AbstractExecutor {

	private final Class<?> type;
	private final String identifier;
	private final int status;

	protected AbstractExecutor(Class<?> type, String identifier, int status) {
		this.type = type;
		this.identifier = identifier;
		this.status = status;
	}

	public Object execute(Supplier<Response> service) {
		try (Response response = service.get()) {
			if (response.getStatus() == status)
				return response.readEntity(type);
			throw new RuntimeException(identifier + " : " + response.getStatus() + " " + response.readEntity(String.class));
		}
	}

}
