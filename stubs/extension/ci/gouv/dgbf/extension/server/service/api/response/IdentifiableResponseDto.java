/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IdentifiableResponseDto {

	private String identifier;

}
