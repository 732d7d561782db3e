/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.client;

public abstract class AbstractClient<S> {

	private S service;

	public AbstractClient<S> service(S service) {
		this.service = service;
		return this;
	}

	public S service() {
		return service;
	}

}
