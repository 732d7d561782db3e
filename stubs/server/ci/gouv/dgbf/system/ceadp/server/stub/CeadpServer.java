/* Stand-in for the CEADP server (not available here): serves its four resources on localhost with Jersey, and makes client proxies of them. */
package ci.gouv.dgbf.system.ceadp.server.stub;

import com.sun.net.httpserver.HttpServer;

import jakarta.ws.rs.client.ClientBuilder;

import java.net.URI;

import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.proxy.WebResourceFactory;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class CeadpServer {

	private CeadpServer() {}

	/** Starts the server on localhost at the given port (0 takes a free one). */
	public static HttpServer start(int port) {
		var resources = new ResourceConfig(ActivityResource.class, AgentResource.class, TeamResource.class, FolderTypeResource.class);
		return JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:" + port + "/"), resources);
	}

	public static URI uri(HttpServer server) {
		return URI.create("http://localhost:" + server.getAddress().getPort() + "/");
	}

	/** A client proxy of a service interface. The delete operations send a JSON body on DELETE. */
	public static <S> S proxy(Class<S> service, URI uri) {
		var client = ClientBuilder.newClient().property(ClientProperties.SUPPRESS_HTTP_COMPLIANCE_VALIDATION, true);
		return WebResourceFactory.newResource(service, client.target(uri));
	}

}
