/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

public class IdentifiableExecutor extends AbstractExecutor {

	public IdentifiableExecutor(String identifier) {
		super(IdentifiableResponseDto.class, identifier, 200);
	}

}
