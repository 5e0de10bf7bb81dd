/*
 * Checks PreferenceConfig.preference. It fetches a Config from JNDI and keeps it in the static
 * config field, and when nothing is bound it prints a reason and returns null.
 */
package mx.org.norrenix.arquitectura.support.pc;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.naming.InitialContext;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PreferenceConfigTest {

	@AfterEach
	void reset() {
		// Clears the cached config so that one test's lookup cannot leak into the next.
		PreferenceConfig.config = null;
	}

	@Test
	void returnsTheBoundConfigAndKeepsIt() throws Exception {
		Config bound = new Config();
		new InitialContext().bind("preferences", bound);
		assertSame(bound, PreferenceConfig.preference("preferences"));
		new InitialContext().rebind("preferences", new Config());
		// After the rebind the first instance still comes back, so later calls use the cached
		// value, not JNDI.
		assertSame(bound, PreferenceConfig.preference("preferences"));
	}

	@Test
	void printsTheReasonAndReturnsNullWhenNothingIsBound() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			assertNull(PreferenceConfig.preference("missing"));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("err.jndi.app.preference>"), printed.toString());
	}
}
