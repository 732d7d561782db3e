/* Stand-in for the CEADP server (not available here): the in-memory logic that its four resources share. */
package ci.gouv.dgbf.system.ceadp.server.stub;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Keeps the items of one service in memory. A request becomes an item through its JSON: the request DTOs carry
 * the item DTO's JSON names, so what the request carries is what the item keeps.
 */
public abstract class InMemoryService<T extends AbstractIdentifiableCodableNamableAuditableDto> {

	private static final Jsonb JSONB = JsonbBuilder.create();

	private final Class<T> type;
	private final Map<String, T> items = new LinkedHashMap<>();

	protected InMemoryService(Class<T> type) {
		this.type = type;
	}

	protected synchronized Response add(Object request) {
		T item = item(request);
		item.setIdentifier(UUID.randomUUID().toString());
		items.put(item.getIdentifier(), item);
		var response = new CreateResponseDto();
		response.setIdentifier(item.getIdentifier());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	protected synchronized List<T> page(GetManyRequestDto request) {
		Stream<T> found = matching(request);
		if (request.getPage() != null)
			found = found.skip(request.getPage().getFirst()).limit(request.getPage().getSize());
		return found.toList();
	}

	protected synchronized Response one(GetOneRequestDto request) {
		return matching(request).findFirst().map(item -> Response.ok(item).build()).orElseGet(() -> notFound("aucun élément ne correspond au filtre"));
	}

	protected synchronized Response byIdentifier(String identifier) {
		T item = items.get(identifier);
		return item == null ? notFound(identifier) : Response.ok(item).build();
	}

	protected Response replace(String identifier, Object request) {
		return change(identifier, item -> items.put(identifier, item(request)));
	}

	protected Response remove(String identifier) {
		return change(identifier, item -> items.remove(identifier));
	}

	protected synchronized Response change(String identifier, Consumer<T> action) {
		T item = items.get(identifier);
		if (item == null)
			return notFound(identifier);
		action.accept(item);
		var response = new IdentifiableResponseDto();
		response.setIdentifier(identifier);
		return Response.ok(response).build();
	}

	private T item(Object request) {
		return JSONB.fromJson(JSONB.toJson(request), type);
	}

	private Stream<T> matching(GetOneRequestDto request) {
		Map<String, String> fields = request.getFilter() == null ? Map.of() : request.getFilter().getFields();
		return items.values().stream().filter(item -> fields.entrySet().stream().allMatch(field -> Objects.equals(field.getValue(), read(item, field.getKey()))));
	}

	private static String read(Object item, String field) {
		try {
			return Objects.toString(new PropertyDescriptor(field, item.getClass()).getReadMethod().invoke(item), null);
		} catch (ReflectiveOperationException | IntrospectionException exception) {
			throw new IllegalArgumentException("champ inconnu : " + field, exception);
		}
	}

	private static Response notFound(String what) {
		return Response.status(Response.Status.NOT_FOUND).entity("introuvable : " + what).type(MediaType.TEXT_PLAIN).build();
	}

}
