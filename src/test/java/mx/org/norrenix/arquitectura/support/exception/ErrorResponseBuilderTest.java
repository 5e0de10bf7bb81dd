/*
 * Checks that ErrorResponseBuilder fills in the status code, its standard reason phrase, the
 * message and the errors of an ErrorResponse, whether it is built from a throwable or from a
 * status.
 */
package mx.org.norrenix.arquitectura.support.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import jakarta.ws.rs.core.Response;

import java.util.List;

import org.junit.jupiter.api.Test;

class ErrorResponseBuilderTest {

	@Test
	void buildsAnInternalServerErrorFromAThrowable() {
		// A throwable maps to 500 Internal Server Error and keeps the throwable's own message.
		ErrorResponse response = ErrorResponseBuilder.build(new IllegalStateException("boom"));
		assertEquals(500, response.getHttpError().getStatus());
		assertEquals("Internal Server Error", response.getHttpError().getMessage());
		assertEquals("boom", response.getMessage());
	}

	@Test
	void buildsFromAStatusAMessageAndErrors() {
		List<Error> errors = List.of(new Error("field"));
		ErrorResponse response = ErrorResponseBuilder.build(Response.Status.NOT_FOUND, "missing", errors);
		assertEquals(404, response.getHttpError().getStatus());
		assertEquals("Not Found", response.getHttpError().getMessage());
		assertEquals("missing", response.getMessage());
		// The errors list passed in is kept as the same instance.
		assertSame(errors, response.getErrors());

		response = ErrorResponseBuilder.build(Response.Status.BAD_REQUEST, "bad");
		assertEquals(400, response.getHttpError().getStatus());
		assertEquals("Bad Request", response.getHttpError().getMessage());
		assertEquals("bad", response.getMessage());
		// Without an errors argument the errors stay null, not an empty list.
		assertNull(response.getErrors());
	}
}
