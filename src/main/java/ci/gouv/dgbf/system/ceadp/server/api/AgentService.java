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

/**
 *
 * Interface de définition des services d'un agent du système ceadp.
 */
@Path(AgentService.PATH)
@Tag(name = "Gestion des agents")
public interface AgentService extends SpecificService {

	/**
	 * Liste des informations pour le chemin de l'interface de définition des services d'un agent du système ceadp.
	 */
	String PATH = "agents";
	/**
	 * Each *_IDENTIFIER below becomes an OpenAPI operationId, which must stay unique across the
	 * whole API; renaming one changes the published contract that clients are built against.
	 */
	String CREATE_IDENTIFIER = "CREATION_AGENT";
	/**
	 * An empty path binds create to the base path itself, so it is POST on agents; update and
	 * delete share this path and differ only by HTTP method.
	 */
	String CREATE_PATH = "";
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_AGENT";
	/**
	 * Every read sits under obtention and is bound to POST, since each read takes its request as a
	 * JSON body.
	 */
	String GET_MANY_PATH = "obtention/plusieurs";
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_AGENT";
	/**
	 * Resolves to agents/obtention/un; it must stay distinct from the other read paths because all
	 * of them use POST.
	 */
	String GET_ONE_PATH = "obtention/un";
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_AGENT";
	/**
	 * The hyphenated segment is part of the URL clients call, so changing its spelling breaks
	 * them.
	 */
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_AGENT";
	/**
	 * Empty like CREATE_PATH, so this is PUT on agents; giving it a value moves update off the
	 * base path.
	 */
	String UPDATE_PATH = "";
	String DELETE_IDENTIFIER = "SUPPRESSION_AGENT";
	/**
	 * Also empty, so this maps to DELETE on agents, with the request still arriving as a JSON
	 * body.
	 */
	String DELETE_PATH = "";

	/**
	 * Service permettant de créer un agent.
	 *
	 * @param request à partir duquel sera créée l'agent.
	 * @return réponse à l'exécution du service.
	 */
	@Path(CREATE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'un agent", description = "Ce service permet de créer un agent")
	@APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation =CreateResponseDto.class)))
	Response create(AgentCreateRequestDto request);

	/**
	 * Service permettant d'obtenir des agents selon un filtre de projection.
	 *
	 * @param request requête  à partir duquel seront retournés la liste des agents.
	 * @return réponse à l'exécution du service.
	 */
	@Path(GET_MANY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des agents")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);

	/**
	 * Service permettant d'obtenir un agent.
	 *
	 * @param request requête sur l'agent.
	 * @return réponse à l'exécution du service.
	 */
	@Path(GET_ONE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir un agent")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = AgentDto.class)))
	Response getOne(GetOneRequestDto request);

	/**
	 * Service permettant d'obtenir un agent par identifiant.
	 *
	 * @param request requête définissant l'identifiant de l'agent.
	 * @return réponse à l'exécution du service.
	 */
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un agent")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = AgentDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);

	/**
	 * Service permettant de mettre à jour un agent.
	 *
	 * @param request à partir duquel sera mise à jour l'agent.
	 * @return réponse à l'exécution du service.
	 */
	@Path(UPDATE_PATH)
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour un agent")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(AgentUpdateRequestDto request);

	/**
	 * Service permettant de supprimer un agent.
	 *
	 * @param request à partir duquel sera supprimée l'agent.
	 * @return réponse à l'exécution du service.
	 */
	@Path(DELETE_PATH)
	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un agent")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto request);

	/**
	 * Les données d'un agent requises pour sa création.
	 */
	@JsonbPropertyOrder({ "code", "name", "auditWho", "auditSession" })
	class AgentCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {}

	/**
	 * DTO représentant les données collectées lors de la récupération d'une page d'agents.
	 */
	class GetManyResponseDto extends AbstractGetByPageResponseDto<AgentDto> {
		/**
		 * The Java field is datas, but the JSON key is donnees; renaming the field leaves the
		 * payload unchanged, while editing the annotation breaks clients.
		 */
		@Getter @Setter @JsonbProperty("donnees")
		private List<AgentDto> datas;
	}

	/**
	 * Les données d'un agent requises pour sa mise à jour.
	 */
	@JsonbPropertyOrder({ "identifier", "code", "name", "auditWho", "auditSession" })
	class AgentUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {}

}
