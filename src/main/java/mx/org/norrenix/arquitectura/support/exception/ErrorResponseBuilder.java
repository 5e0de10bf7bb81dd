package mx.org.norrenix.arquitectura.support.exception;

import jakarta.ws.rs.core.Response;

import java.util.List;

/**
 * This class builds an error response.
 *
 *
 */
public class ErrorResponseBuilder {

	/**
	 * This method returns an custom object error response for a 500 http error
	 * from a Throwable.
	 *
	 * @param throwable
	 * @return
	 */
	public static ErrorResponse build(Throwable throwable) {
		ErrorResponse errorResponse;

		errorResponse = new ErrorResponse();
		errorResponse.setHttpError(new HttpError(Response.Status.INTERNAL_SERVER_ERROR
						.getStatusCode(), Response.Status.INTERNAL_SERVER_ERROR
						.getReasonPhrase()));
		errorResponse.setMessage(throwable.getMessage());

		return errorResponse;
	}

	/**
	 * This method returns an error response with a particular Status and Error
	 * message.
	 *
	 * @param status
	 * @param errorMessage
	 * @return
	 */
	public static ErrorResponse build(Response.Status status, String errorMessage) {
		ErrorResponse errorResponse;

		errorResponse = new ErrorResponse();
		errorResponse.setHttpError(new HttpError(status.getStatusCode(), status
						.getReasonPhrase()));
		errorResponse.setMessage(errorMessage);

		return errorResponse;
	}

	/**
	 * This method returns an error response with a particular Status and Error
	 * message.
	 *
	 * @param status
	 * @param errorMessage
	 * @return
	 */
	public static ErrorResponse build(Response.Status status, String errorMessage,
					List<Error> errors) {
		ErrorResponse errorResponse;

		errorResponse = new ErrorResponse();
		errorResponse.setHttpError(new HttpError(status.getStatusCode(), status
						.getReasonPhrase()));
		errorResponse.setMessage(errorMessage);
		errorResponse.setErrors(errors);

		return errorResponse;
	}
}
