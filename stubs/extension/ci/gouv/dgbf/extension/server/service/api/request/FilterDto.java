/* Stand-in for the maker's extension library (not available here), written from its callers in this module. */
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/** Field name (such as ActivityDto.FIELD_FOLDER_IDENTIFIER) to the value that it must hold. */
@Getter
@Setter
public class FilterDto {

	private Map<String, String> fields = new LinkedHashMap<>();

	public FilterDto addField(String name, String value) {
		fields.put(name, value);
		return this;
	}

}
