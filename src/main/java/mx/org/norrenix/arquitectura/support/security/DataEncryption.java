/*
 * Encrypts and decrypts strings as compact JWE tokens, using RSA-OAEP-256 to wrap an AES-256-GCM
 * content key. Each instance loads its RSA key pair once, at construction, so encrypt and decrypt
 * need no further setup. A token from encrypt opens only with the private key matching the public
 * key used.
 */
package mx.org.norrenix.arquitectura.support.security;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;

import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DataEncryption {
	
	private RSAPublicKey publicRsaKey;
	private RSAPrivateKey privateRsaKey;
	private final JWEAlgorithm jweAlgorithm = JWEAlgorithm.RSA_OAEP_256;
	private final EncryptionMethod encryptionMethod = EncryptionMethod.A256GCM;

	private DataEncryption() throws Exception {
		init();
	}

	public static DataEncryption instance() throws Exception {
		return new DataEncryption();
	}

	private void init() throws Exception {
		publicRsaKey = ImportKeys.loadPublicKey("key/public.key");
		privateRsaKey = ImportKeys.loadPrivateKey("key/sign.key");
	}

	public String encrypt(String payload) throws JOSEException, NoSuchAlgorithmException {
		KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
		// The key size follows the content encryption method, 256 bits for A256GCM, so the
		// generated key matches the header built below.
		keyGenerator.init(encryptionMethod.cekBitLength());
		SecretKey cek = keyGenerator.generateKey();
		JWEObject jwe = new JWEObject(new JWEHeader(jweAlgorithm, encryptionMethod),new Payload(payload));
		jwe.encrypt(new RSAEncrypter(publicRsaKey, cek));
		return jwe.serialize();
	}

	public String decrypt(String payload) throws JOSEException, ParseException {
		JWEObject jwe = JWEObject.parse(payload);
		// Throws JOSEException if the token was altered or was not made for this key pair.
		// Malformed input throws ParseException.
		jwe.decrypt(new RSADecrypter(privateRsaKey));
		return jwe.getPayload().toString();
	}
}
