/*
 * Runs a Jersey application in memory and sends GET requests straight to its ApplicationHandler.
 * The application holds a small resource, a filter marked @Secured and ExceptionMapper. The tests
 * check that an ApplicationException becomes a response carrying its ErrorResponse status, a
 * header named by the reason phrase that holds the message, and the ErrorResponse as a JSON body.
 * They also check that the filter runs only for the @Secured method.
 */
package mx.org.norrenix.arquitectura.support.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.ByteArrayOutputStream;
import java.net.URI;

import mx.org.norrenix.arquitectura.support.config.Secured;
import org.glassfish.jersey.internal.MapPropertiesDelegate;
import org.glassfish.jersey.server.ApplicationHandler;
import org.glassfish.jersey.server.ContainerRequest;
import org.glassfish.jersey.server.ContainerResponse;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

class ExceptionMapperTest {

	@Path("/")
	public static class Resource {

		@GET
		@Path("fails")
		@Produces(MediaType.APPLICATION_JSON)
		public String fails() throws ApplicationException {
			// 409 with the message "duplicated" is what the mapping test expects back.
			throw new ApplicationException(ErrorResponseBuilder.build(Response.Status.CONFLICT, "duplicated"));
		}

		@GET
		@Secured
		@Path("secured")
		public String secured() {
			return "secured";
		}

		@GET
		@Path("plain")
		public String plain() {
			return "plain";
		}
	}

	@Secured
	public static class Guard implements ContainerRequestFilter {

		@Override
		public void filter(ContainerRequestContext request) {
			request.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
		}
	}

	private final ApplicationHandler application = new ApplicationHandler(
					new ResourceConfig(Resource.class, Guard.class, ExceptionMapper.class));

	/**
	 * One stream takes the entity of every response within a test, so the plain test finds only
	 * "plain", since the 401 response writes nothing.
	 */
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	private ContainerResponse get(String path) throws Exception {
		ContainerRequest request = new ContainerRequest(URI.create("/"), URI.create(path), "GET", null,
						new MapPropertiesDelegate(), null);
		// apply returns a future, and get() waits until the response has been written into body.
		return application.apply(request, body).get();
	}

	@Test
	void mapsAnApplicationExceptionToItsErrorResponse() throws Exception {
		ContainerResponse response = get("/fails");
		assertEquals(409, response.getStatus());
		// The header is named by the reason phrase and holds the message of the ErrorResponse.
		assertEquals("duplicated", response.getHeaderString("Conflict"));
		JsonNode json = new ObjectMapper().readTree(body.toByteArray());
		assertEquals(409, json.at("/httpError/status").asInt());
		assertEquals("Conflict", json.at("/httpError/message").asText());
		assertEquals("duplicated", json.get("message").asText());
	}

	@Test
	void filtersOnlySecuredResources() throws Exception {
		assertEquals(401, get("/secured").getStatus());
		assertEquals(200, get("/plain").getStatus());
		assertEquals("plain", body.toString());
	}
}
