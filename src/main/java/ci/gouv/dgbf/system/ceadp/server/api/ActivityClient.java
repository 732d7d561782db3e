/*
 * Gives callers a typed client over an ActivityService for creating, reading, listing, updating,
 * deleting and scheduling activities. Each operation comes as a pair. An overload taking loose
 * arguments copies them, with the audit who and session values, into a new request DTO and
 * forwards it to the overload taking that DTO. That overload passes the matching service call, as
 * a lambda, to an executor built with the operation's identifier constant from ActivityService,
 * and casts what the executor returns to the response type. Each lambda reads the service through
 * the inherited service() only when the executor invokes it.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.CreateExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.IdentifiableExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.extension.server.service.api.segregation.DeleteByIdentifier;
import ci.gouv.dgbf.extension.server.service.api.segregation.GetByIdentifier;
import ci.gouv.dgbf.extension.server.service.api.segregation.GetMany;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService.ActivityCreateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService.ActivityScheduleRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService.ActivityUpdateRequestDto;
import ci.gouv.dgbf.system.ceadp.server.api.ActivityService.GetManyResponseDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.time.LocalDateTime;

/**
 * Application scoped in CDI, so every injection point shares one instance of this client.
 */
@ApplicationScoped
public class ActivityClient extends AbstractClient<ActivityService> implements GetByIdentifier<ActivityDto>, GetMany<GetManyResponseDto>, DeleteByIdentifier<IdentifiableResponseDto> {

	@Override
    public ActivityClient service(ActivityService service) {
        // Narrows the inherited return type so chained calls stay on ActivityClient; the cast
        // throws ClassCastException if the inherited method returns anything else.
        return (ActivityClient) super.service(service);
    }

	/**
	 * Creation runs through a CreateExecutor keyed by CREATE_IDENTIFIER, and its result is cast to
	 * CreateResponseDto.
	 */
	public CreateResponseDto create(ActivityCreateRequestDto request) {
		return (CreateResponseDto) new CreateExecutor(ActivityService.CREATE_IDENTIFIER).execute(() -> service().create(request));
	}

	/**
	 * Builds a create request from the given values, none of them checked here, and sends it
	 * through create(request).
	 */
	public CreateResponseDto create(String name, String typeIdentifier, String folderIdentifier, String auditWho, String auditSession) {
		var request = new ActivityCreateRequestDto();
		request.setName(name);
		request.setTypeIdentifier(typeIdentifier);
		request.setFolderIdentifier(folderIdentifier);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return create(request);
	}

	public GetManyResponseDto getMany(GetManyRequestDto request) {
		// Listing uses a GetOneExecutor typed with GetManyResponseDto, so the page of results
		// comes back as one response object.
		return (GetManyResponseDto) new GetOneExecutor(GetManyResponseDto.class,ActivityService.GET_MANY_IDENTIFIER).execute(() -> service().getMany(request));
	}

    /**
     * Implements GetMany; projection, filter and page are set as given, so a null filter or page
     * is left to the service to handle.
     */
    @Override public GetManyResponseDto getMany(ProjectionDto projection, FilterDto filter, PageDto page, String auditWho, String auditSession) {
        var request = new GetManyRequestDto();
		request.setProjection(projection);
		request.setFilter(filter);
		request.setPage(page);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getMany(request);
    }


	/**
	 * Reads one activity matched by the request's filter; the executor is told to expect an
	 * ActivityDto.
	 */
	public ActivityDto getOne(GetOneRequestDto request) {
		return (ActivityDto) new GetOneExecutor(ActivityDto.class,ActivityService.GET_ONE_IDENTIFIER).execute(() -> service().getOne(request));
	}

	/**
	 * Unlike getMany, no page is set, since a single record is asked for.
	 */
	public ActivityDto getOne(ProjectionDto projection, FilterDto filter, String auditWho, String auditSession) {
		var request = new GetOneRequestDto();
		request.setProjection(projection);
		request.setFilter(filter);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getOne(request);
	}
		

	/**
	 * Same executor type as getOne, but under the GET_BY_IDENTIFIER_IDENTIFIER operation key.
	 */
	public ActivityDto getByIdentifier(GetByIdentifierRequestDto request) {
		return (ActivityDto) new GetOneExecutor(ActivityDto.class,ActivityService.GET_BY_IDENTIFIER_IDENTIFIER).execute(() -> service().getByIdentifier(request));
	}

    /**
     * Implements GetByIdentifier for callers that hold only the identifier and an optional
     * projection.
     */
    @Override
    public ActivityDto getByIdentifier(String identifier, ProjectionDto projection, String auditWho, String auditSession) {
        var request = new GetByIdentifierRequestDto();
		request.setIdentifier(identifier);
		request.setProjection(projection);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getByIdentifier(request);
    }


    /**
     * Updates use an IdentifiableExecutor. Its result is cast to IdentifiableResponseDto, the
     * response type that delete and schedule also use.
     */
    public IdentifiableResponseDto update(ActivityUpdateRequestDto request) {
		return (IdentifiableResponseDto) new IdentifiableExecutor(ActivityService.UPDATE_IDENTIFIER).execute(() -> service().update(request));
	}

	/**
	 * Takes the same fields as the create overload, plus the identifier that selects the activity
	 * to change.
	 */
	public IdentifiableResponseDto update(String identifier,String name, String typeIdentifier, String folderIdentifier, String auditWho, String auditSession) {
		var request = new ActivityUpdateRequestDto();
		request.setIdentifier(identifier);
		request.setName(name);
		request.setTypeIdentifier(typeIdentifier);
		request.setFolderIdentifier(folderIdentifier);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return update(request);
	}
		

	public IdentifiableResponseDto delete(DeleteOneRequestDto request) {
		return (IdentifiableResponseDto) new IdentifiableExecutor(ActivityService.DELETE_IDENTIFIER).execute(() -> service().delete(request));
	}

    /**
     * Implements DeleteByIdentifier by wrapping the identifier and audit values in a
     * DeleteOneRequestDto.
     */
    @Override public IdentifiableResponseDto deleteByIdentifier(String identifier, String auditWho, String auditSession) {
        var request = new DeleteOneRequestDto();
		request.setIdentifier(identifier);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return delete(request);
    }


	/**
	 * Sends the team and the date span in the request for the activity it names, under
	 * SCHEDULE_IDENTIFIER.
	 */
	public IdentifiableResponseDto schedule(ActivityScheduleRequestDto request) {
		return (IdentifiableResponseDto) new IdentifiableExecutor(ActivityService.SCHEDULE_IDENTIFIER).execute(() -> service().schedule(request));
	}

	/**
	 * Dates are sent as given; nothing here checks that they are non-null or that fromDate comes
	 * before toDate.
	 */
	public IdentifiableResponseDto schedule(String identifier, String teamIdentifier, LocalDateTime fromDate, LocalDateTime toDate, String auditWho, String auditSession) {
		var request = new ActivityScheduleRequestDto();
		request.setIdentifier(identifier);
		request.setTeamIdentifier(teamIdentifier);
		request.setFromDate(fromDate);
		request.setToDate(toDate);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return schedule(request);
	}
		
}
