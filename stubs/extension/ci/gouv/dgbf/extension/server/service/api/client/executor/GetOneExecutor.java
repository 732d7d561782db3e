/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetOneExecutor extends AbstractExecutor {

	public GetOneExecutor(Class<?> type, String identifier) {
		super(type, identifier, 200);
	}

}
