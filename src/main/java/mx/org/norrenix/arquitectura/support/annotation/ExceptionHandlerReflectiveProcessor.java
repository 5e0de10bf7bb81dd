/*
 * Holds only a no-argument constructor and declares no other members.
 */
package mx.org.norrenix.arquitectura.support.annotation;

public class ExceptionHandlerReflectiveProcessor {

	public ExceptionHandlerReflectiveProcessor() {
		super();
	}

}
