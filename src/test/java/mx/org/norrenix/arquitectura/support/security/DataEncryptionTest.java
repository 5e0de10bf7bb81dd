/*
 * Checks that DataEncryption decrypts its own output back to the text and rejects a string that is
 * not JWE.
 */
package mx.org.norrenix.arquitectura.support.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

class DataEncryptionTest {

	@Test
	void encryptsAndDecryptsBack() throws Exception {
		DataEncryption encryption = DataEncryption.instance();
		String encrypted = encryption.encrypt("dato");
		// Two encryptions of the same text differ, so ciphertexts cannot be compared to match
		// plaintexts.
		assertNotEquals(encrypted, encryption.encrypt("dato"));
		assertEquals("dato", encryption.decrypt(encrypted));
	}

	@Test
	void rejectsATextThatIsNoJwe() {
		assertThrows(ParseException.class, () -> DataEncryption.instance().decrypt("dato"));
	}
}
