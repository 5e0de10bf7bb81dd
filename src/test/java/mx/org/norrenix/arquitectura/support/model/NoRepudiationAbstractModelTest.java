/*
 * Checks that a NoRepudiationAbstractModel subclass reads and writes userId, operationId, alta and
 * systemId as JSON. The alta date uses the CustomDateSerializer pattern, unknown properties are
 * skipped, and a date in any other form fails.
 */
package mx.org.norrenix.arquitectura.support.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;

import mx.org.norrenix.arquitectura.support.config.CustomDateSerializer;
import org.junit.jupiter.api.Test;

class NoRepudiationAbstractModelTest {

	static class Movement extends NoRepudiationAbstractModel {
	}

	private static final String JSON =
					"{\"userId\":\"u1\",\"operationId\":\"U\",\"alta\":\"2026-12-17 10:30:00\",\"systemId\":\"s1\"}";

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void readsAndWritesItsFieldsWithTheDatePattern() throws Exception {
		// An extra "unknown" property is added to show that reading ignores it instead of failing.
		Movement movement = mapper.readValue(JSON.replace("}", ",\"unknown\":1}"), Movement.class);
		assertEquals("u1", movement.getUserId());
		assertEquals(OperationId.U, movement.getOperationId());
		assertEquals(new SimpleDateFormat(CustomDateSerializer.PATTERN).parse("2026-12-17 10:30:00"),
						movement.getAlta());
		assertEquals("s1", movement.getSystemId());
		// Comparing trees ignores field order and still shows that the written JSON has exactly
		// these four fields with the same values.
		assertEquals(mapper.readTree(JSON), mapper.readTree(mapper.writeValueAsString(movement)));
		assertTrue(movement.toString().contains("\"userId\":\"u1\""), movement.toString());
	}

	@Test
	void rejectsADateInAnotherForm() {
		assertThrows(JsonProcessingException.class,
						() -> mapper.readValue("{\"alta\":\"17/12/2026\"}", Movement.class));
	}
}
