/* Stand-in for the CEADP server (not available here): its activities resource, in memory. */
package ci.gouv.dgbf.system.ceadp.server.stub;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService;

import jakarta.inject.Singleton;
import jakarta.ws.rs.core.Response;

@Singleton
public class ActivityResource extends InMemoryService<ActivityDto> implements ActivityService {

	public ActivityResource() {
		super(ActivityDto.class);
	}

	@Override
	public Response create(ActivityCreateRequestDto request) {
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
	public Response update(ActivityUpdateRequestDto request) {
		return replace(request.getIdentifier(), request);
	}

	@Override
	public Response delete(DeleteOneRequestDto request) {
		return remove(request.getIdentifier());
	}

	@Override
	public Response schedule(ActivityScheduleRequestDto request) {
		return change(request.getIdentifier(), activity -> {
			activity.setTeamIdentifier(request.getTeamIdentifier());
			activity.setFromDate(request.getFromDate());
			activity.setToDate(request.getToDate());
		});
	}

}
