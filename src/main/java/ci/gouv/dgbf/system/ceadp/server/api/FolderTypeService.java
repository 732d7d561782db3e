/*
 * Declares a JAX-RS resource contract under the relative path types-dossiers: an implementing
 * class supplies the bodies, while the annotations fix HTTP method, sub-path, JSON media types and
 * OpenAPI metadata. Create, update and delete all map to the empty sub-path and are told apart
 * only by POST, PUT and DELETE. The three read operations are POSTs carrying their criteria in a
 * JSON body under distinct sub-paths. Each operation's path and operationId live in paired
 * constants so the annotations can refer to them. The nested DTOs fix JSON field order and names
 * for the create and update requests and the paged read response.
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

/**
 * The interface-level path is prefixed to every method's sub-path, so changing PATH moves all six
 * endpoints at once.
 */
@Path(FolderTypeService.PATH)
@Tag(name = "Gestion des types de dossiers")
public interface FolderTypeService extends SpecificService {

	String PATH = "types-dossiers";
	
	/**
	 * Interface fields are implicitly public static final, and being compile-time constants lets
	 * them appear inside the annotation values below.
	 */
	String CREATE_IDENTIFIER = "CREATION_TYPE_DOSSIER";
	/**
	 * An empty sub-path means a POST on the base path itself reaches create.
	 */
	String CREATE_PATH = "";
	/**
	 * Returns a raw Response, so the status and body are set by the implementation; the
	 * APIResponse annotation only documents 201 with CreateResponseDto.
	 */
	@POST
	@Path(value = CREATE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER,summary = "Création d'un type de dossier",description = "Ce service permet de créer un type de dossier")
	@APIResponse(responseCode = "201",content = @Content(schema = @Schema(implementation = CreateResponseDto.class)) )
	Response create(FolderTypeCreateRequestDto request);
	
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_TYPE_DOSSIER";
	String GET_MANY_PATH = "obtention/plusieurs";
	/**
	 * Reads use POST rather than GET so the criteria can travel in a JSON request body.
	 */
	@POST
	@Path(value=GET_MANY_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER,description = "Ce service permet d'obtenir des types de dossiers")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_TYPE_DOSSIER";
	String GET_ONE_PATH = "obtention/un";
	@POST
	@Path(value=GET_ONE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet d'obtenir un type de dossier")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = FolderTypeDto.class)))
	Response getOne(GetOneRequestDto request);
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_TYPE_DOSSIER";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	/**
	 * Documents the same FolderTypeDto response schema as getOne, but takes a different request
	 * type.
	 */
	@POST
	@Path(value=GET_BY_IDENTIFIER_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet d'obtenir par identifiant un type dossier")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = FolderTypeDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_TYPE_DOSSIER";
	String UPDATE_PATH = "";
	/**
	 * Shares the empty sub-path with create and delete, so only the PUT verb routes a request
	 * here; it may answer in plain text as well as JSON.
	 */
	@PUT
	@Path(value=UPDATE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(value = {MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour un type dossier")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)) )
	Response update(FolderTypeUpdateRequestDto request);
	
	String DELETE_IDENTIFIER = "SUPPRESSION_TYPE_DOSSIER";
	String DELETE_PATH = "";
	/**
	 * Although a DELETE, it consumes a JSON body, so clients must send the DeleteOneRequestDto
	 * payload.
	 */
	@DELETE
	@Path(value=DELETE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(value = {MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer un type dossier")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)) )
	Response delete(DeleteOneRequestDto request);
	
	/**
	 * Adds no members; the listed properties are not declared here, so they come from the
	 * superclass, and JSON-B writes them in this sequence.
	 */
	@JsonbPropertyOrder(value = {
			"code",
			"name",
			"auditWho",
			"auditSession"
			})
	public static class FolderTypeCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto {

	}
	
	/**
	 * Binds the page element type to FolderTypeDto for the getMany result.
	 */
	public static class GetManyResponseDto extends AbstractGetByPageResponseDto<FolderTypeDto> {
		/**
		 * Serialized under the JSON key donnees rather than datas, so clients must read that key.
		 */
		@JsonbProperty(value = "donnees")
		@Getter @Setter private List<FolderTypeDto> datas;
	}
	
	/**
	 * Same shape as the create request, with identifier added and placed first in the JSON output.
	 */
	@JsonbPropertyOrder(value = {
			"identifier",
			"code",
			"name",
			"auditWho",
			"auditSession"
			})
	public static class FolderTypeUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto {

	}
	
}
