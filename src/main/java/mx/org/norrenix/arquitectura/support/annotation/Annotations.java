/*
 * Looks up a single annotation on any reflective element, such as a class, method or field, after
 * rejecting null arguments.
 */
package mx.org.norrenix.arquitectura.support.annotation;

import com.google.common.base.Preconditions;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public class Annotations {

	/**
	 * This class processes annotations in general.
	 */
	public Annotations() {
		super();
	}

	public static <A extends Annotation> A annotation(
					AnnotatedElement annotatedElement,
					Class<A> annotationType) {

		Preconditions.checkNotNull(annotatedElement,
						"annotatedElement may not be null");

		Preconditions.checkNotNull(annotationType,
						"annotationType may not be null");

		// Returns null when the annotation is absent. Guava's checks above throw
		// NullPointerException with their message instead.
		return annotatedElement.getAnnotation(annotationType);
	}
}
