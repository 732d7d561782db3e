/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

public class CreateExecutor extends AbstractExecutor {

	public CreateExecutor(String identifier) {
		super(CreateResponseDto.class, identifier, 201);
	}

}
