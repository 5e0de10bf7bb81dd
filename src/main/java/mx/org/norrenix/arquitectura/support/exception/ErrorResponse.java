package mx.org.norrenix.arquitectura.support.exception;

import java.io.Serializable;
import java.util.List;

/**
 * This class is the body of an error response.
 */
public class ErrorResponse implements Serializable {

	private HttpError httpError;
	private String message;
	private List<Error> errors;

	/**
	 * @return the http error
	 */
	public HttpError getHttpError() {
		return httpError;
	}

	/**
	 * @param httpError
	 */
	public void setHttpError(HttpError httpError) {
		this.httpError = httpError;
	}

	/**
	 * @return the error message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the list of errors
	 */
	public List<Error> getErrors() {
		return errors;
	}

	/**
	 * @param errors
	 */
	public void setErrors(List<Error> errors) {
		this.errors = errors;
	}
}
