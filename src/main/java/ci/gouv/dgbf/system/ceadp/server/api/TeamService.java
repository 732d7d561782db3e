/*
 * Declares the REST contract for team records: create, list, fetch one, fetch by identifier,
 * update and delete, all mounted under the "equipes" class path. Each operation pairs an
 * identifier constant, used as its OpenAPI operationId, with a path constant appended to the class
 * path. Read operations use POST with a JSON body rather than query parameters, so their criteria
 * travel in typed request DTOs. Nested DTOs fix the JSON field order of requests and define the
 * shape of the paged list response.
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

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(TeamService.PATH)
@Tag(name = "Gestion des équipes")
public interface TeamService extends SpecificService {

    String PATH = "equipes";

    String CREATE_IDENTIFIER = "CREATION_EQUIPE";
    /**
     * Create, update and delete all use an empty sub-path, so they share the class path itself and
     * are told apart only by HTTP method (POST, PUT, DELETE).
     */
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_EQUIPE";
    /**
     * The list, single fetch and fetch-by-identifier calls are also POSTs, but with distinct
     * sub-paths such as equipes/obtention/plusieurs, so they never collide with create's POST on
     * the bare class path.
     */
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_EQUIPE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_EQUIPE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_EQUIPE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_EQUIPE";
    String DELETE_PATH = "";

    /**
     * Documented to answer 201 with a CreateResponseDto body.
     */
    @POST
    @Path(CREATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'une équipe", description = "Ce service permet de créer une équipe")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(TeamCreateRequestDto request);

    /**
     * Paging and filter criteria come in the GetManyRequestDto body. The reply is documented as
     * GetManyResponseDto, a page of TeamDto.
     */
    @POST
    @Path(GET_MANY_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des équipes")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @POST
    @Path(GET_ONE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir une équipe")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = TeamDto.class)))
    Response getOne(GetOneRequestDto request);
    
    /**
     * Uses a GetByIdentifierRequestDto instead of the GetOneRequestDto taken by getOne, yet both
     * are documented as returning a single TeamDto.
     */
    @POST
    @Path(GET_BY_IDENTIFIER_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un équipe")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = TeamDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * May answer in JSON or plain text. The documented 200 body is an IdentifiableResponseDto.
     */
    @PUT
    @Path(UPDATE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour une équipe")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(TeamUpdateRequestDto request);

    /**
     * Unlike most DELETE endpoints, this one reads a JSON request body, so clients must send a
     * DeleteOneRequestDto payload with the DELETE.
     */
    @DELETE
    @Path(DELETE_PATH)
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer une équipe")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /* Create Request */

    @JsonbPropertyOrder({"code","name","auditWho","auditSession"})
    class TeamCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {}
    
    /**
     * Binds the page's item type to TeamDto and redeclares the item list so that it gets its own
     * JSON name.
     */
    class GetManyResponseDto extends AbstractGetByPageResponseDto<TeamDto> {

        /**
         * The list is serialized under the JSON key "donnees" rather than the field name "datas".
         */
        @Getter @Setter @JsonbProperty("donnees") private List<TeamDto> datas;
        
    }

    /**
     * Same field order as the create request, with "identifier" placed first to name the team
     * being updated.
     */
    @JsonbPropertyOrder({"identifier","code","name","auditWho","auditSession"})
    class TeamUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {}

}
