/*
 * Issues and reads nested tokens. A payload string goes into a claims set, which is signed with
 * RS256 by the private key, then encrypted as a JWE under the public key. decrypt undoes both
 * layers and checks the signature, issuer and time window before returning the payload. Each
 * instance loads one key pair in its constructor and uses it for both layers.
 */
package mx.org.norrenix.arquitectura.support.security;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.nimbusds.jwt.proc.DefaultJWTClaimsVerifier;
import com.nimbusds.jwt.util.DateUtils;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class JWTToken {

	private static final String ISSUER = "ARQUITECTURA-NORRENIX";

	RSAPublicKey publicRsaKey;
	RSAPrivateKey privateRsaKey;

	private JWTToken() throws Exception {
		init();
	}

	public static JWTToken instance() throws Exception {
		return new JWTToken();
	}

	private void init() throws Exception {
		publicRsaKey = ImportKeys.loadPublicKey("key/public.key");
		privateRsaKey = ImportKeys.loadPrivateKey("key/sign.key");
	}

	public String generateToken(String payload) throws Exception {
		return encrypt(generateClaims(payload));
	}
	
	private JWTClaimsSet.Builder generateClaim(String payload) throws JOSEException {
		JWTClaimsSet.Builder claimsSet = new JWTClaimsSet.Builder();
		claimsSet.claim("payload", payload);
		return claimsSet;
	}

	private JWTClaimsSet.Builder generateClaims(String payload) throws Exception {
		JWTClaimsSet.Builder claimsSet = new JWTClaimsSet.Builder();
		claimsSet.issuer(ISSUER);
		claimsSet.subject("JWT-NORRENIX");
		claimsSet.claim("appId", "ARQUETIPO");
		claimsSet.claim("applicationType", "BACK-END");
		claimsSet.claim("payload", payload);
		// Tokens last ten minutes: one built at 12:00:00 expires at 12:10:00. Not-before is set to
		// the creation time.
		claimsSet.expirationTime(new Date(new Date().getTime() + TimeUnit.MINUTES.toMillis(10)));
		claimsSet.notBeforeTime(new Date());
		claimsSet.jwtID(UUID.randomUUID().toString());
		return claimsSet;
	}

	private String encrypt(JWTClaimsSet.Builder claimsSet) throws JOSEException {
		// The claims are signed first and the signed JWT is then encrypted. The JWT content type
		// marks the encrypted payload as a nested token.
		SignedJWT signedJwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), claimsSet.build());
		signedJwt.sign(new RSASSASigner(privateRsaKey));
		JWEHeader header = new JWEHeader.Builder(JWEAlgorithm.RSA_OAEP_256, EncryptionMethod.A256GCM).contentType("JWT").build();
		JWEObject jwt = new JWEObject(header, new Payload(signedJwt));
		RSAEncrypter encrypter = new RSAEncrypter(publicRsaKey);
		jwt.encrypt(encrypter);
		return jwt.serialize();
	}

	public String decrypt(String jwtString) throws JOSEException, ParseException {
		EncryptedJWT jwt = EncryptedJWT.parse(jwtString);
		RSADecrypter decrypter = new RSADecrypter(privateRsaKey);
		jwt.decrypt(decrypter);
		SignedJWT signedJwt = jwt.getPayload().toSignedJWT();
		// If the inner payload is not a signed JWT, toSignedJWT returns null, and that case is
		// rejected like a bad signature.
		if (signedJwt == null || !signedJwt.verify(new RSASSAVerifier(publicRsaKey))) {
			throw new JOSEException("Invalid token signature");
		}
		JWTClaimsSet claims = signedJwt.getJWTClaimsSet();
		verifyClaims(claims);
		// Returns null if the token carries no payload claim.
		return (String) claims.getClaim("payload");
	}

	private void verifyClaims(JWTClaimsSet claims) throws JOSEException {
		Date now = new Date();
		long skew = DefaultJWTClaimsVerifier.DEFAULT_MAX_CLOCK_SKEW_SECONDS;
		if (!ISSUER.equals(claims.getIssuer())) {
			throw new JOSEException("Unexpected token issuer");
		}
		Date exp = claims.getExpirationTime();
		// A missing expiry counts as expired. With a skew of s seconds, the token passes while exp
		// plus s is later than now.
		if (exp == null || !DateUtils.isAfter(exp, now, skew)) {
			throw new JOSEException("Expired token");
		}
		Date nbf = claims.getNotBeforeTime();
		// A missing not-before is accepted. Otherwise the token passes only while nbf minus s is
		// earlier than now.
		if (nbf != null && !DateUtils.isBefore(nbf, now, skew)) {
			throw new JOSEException("Token not yet valid");
		}
	}
}
