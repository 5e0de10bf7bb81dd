/*
 * Checks Annotations.annotation. It returns the annotation found on a class, or null when the
 * class lacks it, and it throws a NullPointerException whose message names whichever argument is
 * null.
 */
package mx.org.norrenix.arquitectura.support.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class AnnotationsTest {

	@Component
	static class Annotated {
	}

	@Test
	void findsTheAnnotationOrNull() {
		assertNotNull(Annotations.annotation(Annotated.class, Component.class));
		// The test class has no @Component, so the lookup gives null instead of throwing.
		assertNull(Annotations.annotation(AnnotationsTest.class, Component.class));
	}

	@Test
	void rejectsNullArguments() {
		assertEquals("annotatedElement may not be null", assertThrows(NullPointerException.class,
						() -> Annotations.annotation(null, Component.class)).getMessage());
		assertEquals("annotationType may not be null", assertThrows(NullPointerException.class,
						() -> Annotations.annotation(Annotated.class, null)).getMessage());
	}
}
