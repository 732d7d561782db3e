/*
 * Carries an activity as JSON and adds type, folder, team and date fields to the inherited
 * identifiable, codable, namable and auditable base. JSON_ constants set each field's JSON key,
 * while FIELD_ constants hold the Java field names.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality and hash code also cover the inherited fields, because callSuper is true.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class ActivityDto extends AbstractIdentifiableCodableNamableAuditableDto {

	@JsonbProperty(JSON_TYPE_IDENTIFIER) private String typeIdentifier;

	@JsonbProperty(JSON_FOLDER_IDENTIFIER) private String folderIdentifier; 
	/**
	 * Folder and team each come both as an identifier and as a separate string form; nothing here
	 * derives one from the other.
	 */
	@JsonbProperty(JSON_FOLDER_AS_STRING) private String folderAsString; 

	@JsonbProperty(JSON_TEAM_IDENTIFIER) private String teamIdentifier; 
	@JsonbProperty(JSON_TEAM_AS_STRING) private String teamAsString; 
	@JsonbProperty(JSON_FROM_DATE) private LocalDateTime fromDate; 
	@JsonbProperty(JSON_FROM_DATE_AS_STRING) private String fromDateAsString; 
	@JsonbProperty(JSON_TO_DATE) private LocalDateTime toDate; 
	@JsonbProperty(JSON_TO_DATE_AS_STRING) private String toDateAsString; 

	public static final String FIELD_TYPE_IDENTIFIER = "typeIdentifier";
	public static final String FIELD_FOLDER_IDENTIFIER = "folderIdentifier";
	public static final String FIELD_TEAM_IDENTIFIER = "teamIdentifier";
	public static final String FIELD_FROM_DATE = "fromDate";
	public static final String FIELD_TO_DATE = "toDate";

	/**
	 * Changing a JSON_ value changes the key its field uses on the wire, so clients that use the
	 * old key no longer match.
	 */
	public static final String JSON_TYPE_IDENTIFIER = "idType";

	public static final String JSON_FOLDER_IDENTIFIER = "idDossier";
    public static final String JSON_FOLDER_AS_STRING = "dossierChaine";
	
	public static final String JSON_TEAM_IDENTIFIER = "idEquipe";
	public static final String JSON_TEAM_AS_STRING = "equipeChaine";
	public static final String JSON_FROM_DATE = "dateDebut";
	public static final String JSON_FROM_DATE_AS_STRING = "dateDebutChaine";
	public static final String JSON_TO_DATE = "dateFin";
	public static final String JSON_TO_DATE_AS_STRING = "dateFinChaine";
	
	public static final String NAME = "activité";
    public static final String PLURAL_NAME = "activités";

}
