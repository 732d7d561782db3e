/*
 * Declares the HTTP contract of the activities service as a JAX-RS interface: the server
 * implements it and clients call it through a proxy. Every operation exchanges JSON, and the reads
 * send their criteria in a POST body. Create, update and delete share the base path and differ
 * only by HTTP method. The nested request and response classes set the JSON names on the wire,
 * taking them from ActivityDto constants so that requests and replies agree.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ActivityService.PATH)
@Tag(name = "Gestion des activités")
public interface ActivityService extends SpecificService {

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants the
     * annotations can use; the wire-name test posts to the literal get-many path, so changing a
     * path also breaks that test.
     */
    String PATH = "activites";

    /**
     * The *_IDENTIFIER values serve as OpenAPI operation ids, and the tests look for them in
     * client failure messages, such as OBTENTION_UN_ACTIVITE when getOne finds nothing.
     */
    String CREATE_IDENTIFIER = "CREATION_ACTIVITE";
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_ACTIVITE";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_ACTIVITE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_ACTIVITE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_ACTIVITE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_ACTIVITE";
    String DELETE_PATH = "";

    String SCHEDULE_IDENTIFIER = "PROGRAMMATION_ACTIVITE";
    String SCHEDULE_PATH = "programmation";

    @POST
    @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'une activité", description = "Ce service permet de créer une activité")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ActivityCreateRequestDto request);

    /**
     * Uses POST rather than GET so the filter and page travel in a JSON body; the wire-name test
     * posts just {} and still gets the stored activity back.
     */
    @POST
    @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des activités")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @POST
    @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir une activité")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActivityDto.class)))
    Response getOne(GetOneRequestDto request);

    @POST
    @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant une activité")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ActivityDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    @PUT
    @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour une activité")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ActivityUpdateRequestDto request);

    /**
     * Sends its DeleteOneRequestDto as the body of a DELETE request, which HTTP clients may refuse
     * by default; CeadpServer.proxy turns that check off.
     */
    @DELETE
    @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer une activité")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /**
     * Changes only the team and the period: the schedule test reads the activity back and expects
     * the name given at creation.
     */
    @PUT
    @Path(SCHEDULE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = SCHEDULE_IDENTIFIER, description = "Ce service permet de programmer une activité")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response schedule(ActivityScheduleRequestDto request);

    /**
     * JsonbPropertyOrder lists Java property names and fixes the key order of the written JSON;
     * code, name and the audit fields come from the base class.
     */
    @Getter @Setter
    @JsonbPropertyOrder({"code","name","typeIdentifier","folderIdentifier","auditWho","auditSession"})
    class ActivityCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {

        // Takes its JSON names from ActivityDto so that create requests and read activities use
        // the same keys; the wire-name test expects the type under idType.
        @JsonbProperty(ActivityDto.JSON_TYPE_IDENTIFIER) private String typeIdentifier;
        @JsonbProperty(ActivityDto.JSON_FOLDER_IDENTIFIER) private String folderIdentifier;

    }

    /**
     * Holds one page of getMany results; the list goes on the wire under donnees, which the
     * wire-name test checks.
     */
    class GetManyResponseDto extends AbstractGetByPageResponseDto<ActivityDto> {

        @Getter @Setter @JsonbProperty("donnees") private List<ActivityDto> datas;

    }

    /**
     * Same fields as create plus the identifier of the activity to replace; the test expects an
     * unknown identifier to fail with MISE_A_JOUR_ACTIVITE in the message.
     */
    @Getter @Setter
    @JsonbPropertyOrder({"identifier","code","name","typeIdentifier","folderIdentifier","auditWho","auditSession"})
    class ActivityUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {

        @JsonbProperty(ActivityDto.JSON_TYPE_IDENTIFIER) private String typeIdentifier;
        @JsonbProperty(ActivityDto.JSON_FOLDER_IDENTIFIER) private String folderIdentifier;

    }

    /**
     * Extends no request base class, so it declares its own identifier and audit fields; those
     * keep their Java names as JSON keys, while the team and the dates take ActivityDto's names.
     */
    @Getter @Setter
    @JsonbPropertyOrder({"identifier","teamIdentifier","fromDate","toDate","auditWho","auditSession"})
    class ActivityScheduleRequestDto {

        private String identifier;
        @JsonbProperty(ActivityDto.JSON_TEAM_IDENTIFIER) private String teamIdentifier;
        // JSON-B writes LocalDateTime in ISO form by default, and the schedule test expects both
        // dates to read back equal.
        @JsonbProperty(ActivityDto.JSON_FROM_DATE) private LocalDateTime fromDate;
        @JsonbProperty(ActivityDto.JSON_TO_DATE) private LocalDateTime toDate;
        private String auditWho;
        private String auditSession;

    }

}
