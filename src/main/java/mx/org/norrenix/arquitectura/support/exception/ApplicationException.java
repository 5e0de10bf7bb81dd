package mx.org.norrenix.arquitectura.support.exception;

/**
 * This exception carries the error response that answers it.
 */
public class ApplicationException extends Exception {

	private final ErrorResponse errorResponse;

	/**
	 * Creates an exception with the message of its error response.
	 *
	 * @param errorResponse
	 */
	public ApplicationException(ErrorResponse errorResponse) {
		super(errorResponse.getMessage());
		this.errorResponse = errorResponse;
	}

	/**
	 * @return the error response
	 */
	public ErrorResponse getErrorResponse() {
		return errorResponse;
	}
}
