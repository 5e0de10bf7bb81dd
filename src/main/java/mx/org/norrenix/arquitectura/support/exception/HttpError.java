package mx.org.norrenix.arquitectura.support.exception;

import java.io.Serializable;

/**
 * This class holds the http status and its reason phrase of an error response.
 */
public class HttpError implements Serializable {

	private final int status;
	private final String message;

	/**
	 * Creates an http error.
	 *
	 * @param status
	 * @param message
	 */
	public HttpError(int status, String message) {
		this.status = status;
		this.message = message;
	}

	/**
	 * @return the http status code
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the reason phrase of the http status
	 */
	public String getMessage() {
		return message;
	}
}
