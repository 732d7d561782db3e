/*
 * Agent record with no fields of its own; equals and hashCode also compare its base class fields.
 */
package ci.gouv.dgbf.system.ceadp.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AgentDto extends AbstractIdentifiableCodableNamableAuditableDto {

}
