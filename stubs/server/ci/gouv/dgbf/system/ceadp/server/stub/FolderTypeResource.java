/* Stand-in for the CEADP server (not available here): its folder types resource, in memory. */
package ci.gouv.dgbf.system.ceadp.server.stub;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.FolderTypeDto;
import ci.gouv.dgbf.system.ceadp.server.api.FolderTypeService;

import jakarta.inject.Singleton;
import jakarta.ws.rs.core.Response;

@Singleton
public class FolderTypeResource extends InMemoryService<FolderTypeDto> implements FolderTypeService {

	public FolderTypeResource() {
		super(FolderTypeDto.class);
	}

	@Override
	public Response create(FolderTypeCreateRequestDto request) {
		return add(request);
	}

	@Override
	public Response getMany(GetManyRequestDto request) {
		var response = new GetManyResponseDto();
		response.setDatas(page(request));
		return Response.ok(response).build();
	}

	@Override
	public Response getOne(GetOneRequestDto request) {
		return one(request);
	}

	@Override
	public Response getByIdentifier(GetByIdentifierRequestDto request) {
		return byIdentifier(request.getIdentifier());
	}

	@Override
	public Response update(FolderTypeUpdateRequestDto request) {
		return replace(request.getIdentifier(), request);
	}

	@Override
	public Response delete(DeleteOneRequestDto request) {
		return remove(request.getIdentifier());
	}

}
