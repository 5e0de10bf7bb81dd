/*
 * JAX-RS provider that turns each ApplicationException reaching the runtime into an HTTP response
 * built from that exception's ErrorResponse.
 */
package mx.org.norrenix.arquitectura.support.exception;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

@Provider
public class ExceptionMapper implements
				jakarta.ws.rs.ext.ExceptionMapper<ApplicationException> {

	/**
	 * Exception mapper for ApplicationExceptions
	 */
	public ExceptionMapper() {
		super();
	}

	@Override
	public Response toResponse(ApplicationException applicationException) {
		// The status code comes from the HttpError. A header named by the HttpError message
		// carries the exception message, and the ErrorResponse becomes the body.
		return Response.status(
						applicationException.getErrorResponse().getHttpError()
										.getStatus()).header(
						applicationException.getErrorResponse().getHttpError()
										.getMessage(),
						applicationException.getMessage()).entity(
						applicationException.getErrorResponse()).build();
	}

}
