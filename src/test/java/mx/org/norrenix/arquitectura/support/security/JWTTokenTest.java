/*
 * Checks that JWTToken gives back the payload of its own tokens and rejects others. The token
 * helper builds the same nested form by hand: RS256-signed claims with issuer, payload, expiry and
 * not-before, encrypted as a JWE with RSA-OAEP-256 and A256GCM. That lets each case break one rule
 * and expect its exact JOSEException message.
 */
package mx.org.norrenix.arquitectura.support.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.util.Date;

import org.junit.jupiter.api.Test;

class JWTTokenTest {

	private static final String ISSUER = "ARQUITECTURA-NORRENIX";
	/**
	 * 10 * 60 * 1000 = 600000 milliseconds.
	 */
	private static final long TEN_MINUTES = 10 * 60 * 1000;

	@Test
	void givesThePayloadBack() throws Exception {
		JWTToken jwtToken = JWTToken.instance();
		assertEquals("usuario", jwtToken.decrypt(jwtToken.generateToken("usuario")));
	}

	@Test
	void rejectsUnsignedForeignExpiredEarlyAndTamperedTokens() throws Exception {
		JWTToken jwtToken = JWTToken.instance();
		long now = System.currentTimeMillis();
		assertRejected(jwtToken, "Invalid token signature", token(ISSUER, now + TEN_MINUTES, now, false));
		assertRejected(jwtToken, "Unexpected token issuer", token("OTRO", now + TEN_MINUTES, now, true));
		// Not-before was twenty minutes ago and expiry ten minutes ago, so the window has already
		// closed.
		assertRejected(jwtToken, "Expired token", token(ISSUER, now - TEN_MINUTES, now - 2 * TEN_MINUTES, true));
		// Not-before is ten minutes ahead and expiry twenty minutes ahead, so the window has not
		// opened yet.
		assertRejected(jwtToken, "Token not yet valid", token(ISSUER, now + 2 * TEN_MINUTES, now + TEN_MINUTES, true));

		String[] parts = jwtToken.generateToken("usuario").split("\\.");
		// A compact JWE has five dot-separated parts, and index 3 is the ciphertext. Changing its
		// first character must fail the GCM authentication check.
		parts[3] = (parts[3].charAt(0) == 'A' ? "B" : "A") + parts[3].substring(1);
		assertThrows(JOSEException.class, () -> jwtToken.decrypt(String.join(".", parts)));
	}

	private static void assertRejected(JWTToken jwtToken, String reason, String token) {
		assertEquals(reason, assertThrows(JOSEException.class, () -> jwtToken.decrypt(token)).getMessage());
	}

	private static String token(String issuer, long expiration, long notBefore, boolean signed) throws Exception {
		JWTClaimsSet claims = new JWTClaimsSet.Builder().issuer(issuer).claim("payload", "usuario")
						.expirationTime(new Date(expiration)).notBeforeTime(new Date(notBefore)).build();
		SignedJWT signedJwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claims);
		signedJwt.sign(new RSASSASigner(ImportKeys.loadPrivateKey("key/sign.key")));
		JWEObject jwt = new JWEObject(new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM).contentType("JWT").build(),
						signed ? new Payload(signedJwt) : new Payload(claims.toJSONObject()));
		jwt.encrypt(new RSAEncrypter(ImportKeys.loadPublicKey("key/public.key")));
		return jwt.serialize();
	}
}
