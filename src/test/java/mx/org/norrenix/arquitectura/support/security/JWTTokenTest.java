package mx.org.norrenix.arquitectura.support.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;

import java.util.Date;

import org.junit.jupiter.api.Test;

class JWTTokenTest {

	private static final String ISSUER = "ARQUITECTURA-NORRENIX";
	private static final long TEN_MINUTES = 10 * 60 * 1000;

	@Test
	void givesThePayloadBack() throws Exception {
		JWTToken jwtToken = JWTToken.instance();
		assertEquals("usuario", jwtToken.decrypt(jwtToken.generateToken("usuario")));
	}

	@Test
	void rejectsForeignExpiredEarlyAndTamperedTokens() throws Exception {
		JWTToken jwtToken = JWTToken.instance();
		long now = System.currentTimeMillis();
		assertRejected(jwtToken, "Unexpected token issuer", token("OTRO", now + TEN_MINUTES, now));
		assertRejected(jwtToken, "Expired token", token(ISSUER, now - TEN_MINUTES, now - 2 * TEN_MINUTES));
		assertRejected(jwtToken, "Token not yet valid", token(ISSUER, now + 2 * TEN_MINUTES, now + TEN_MINUTES));

		String[] parts = jwtToken.generateToken("usuario").split("\\.");
		parts[3] = (parts[3].charAt(0) == 'A' ? "B" : "A") + parts[3].substring(1);
		assertThrows(JOSEException.class, () -> jwtToken.decrypt(String.join(".", parts)));
	}

	private static void assertRejected(JWTToken jwtToken, String reason, String token) {
		assertEquals(reason, assertThrows(JOSEException.class, () -> jwtToken.decrypt(token)).getMessage());
	}

	private static String token(String issuer, long expiration, long notBefore) throws Exception {
		EncryptedJWT jwt = new EncryptedJWT(new JWEHeader(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM),
						new JWTClaimsSet.Builder().issuer(issuer).claim("payload", "usuario")
										.expirationTime(new Date(expiration)).notBeforeTime(new Date(notBefore)).build());
		jwt.encrypt(new RSAEncrypter(ImportKeys.loadPublicKey("key/public.key")));
		return jwt.serialize();
	}
}
