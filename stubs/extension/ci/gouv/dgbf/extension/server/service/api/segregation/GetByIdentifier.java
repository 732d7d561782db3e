/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

public interface GetByIdentifier<T> {

	T getByIdentifier(String identifier, ProjectionDto projection, String auditWho, String auditSession);

}
