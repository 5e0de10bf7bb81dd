package mx.org.norrenix.arquitectura.support.security;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Loads the RSA keys, DER-encoded, from the classpath.
 */
public class ImportKeys {

	private ImportKeys() {
	}

	/**
	 * Loads an X.509 public key.
	 *
	 * @param path classpath resource of the key
	 * @return the public key
	 * @throws Exception
	 */
	public static RSAPublicKey loadPublicKey(String path) throws Exception {
		return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
						new X509EncodedKeySpec(read(path)));
	}

	/**
	 * Loads a PKCS#8 private key.
	 *
	 * @param path classpath resource of the key
	 * @return the private key
	 * @throws Exception
	 */
	public static RSAPrivateKey loadPrivateKey(String path) throws Exception {
		return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
						new PKCS8EncodedKeySpec(read(path)));
	}

	private static byte[] read(String path) throws Exception {
		try (InputStream in = ImportKeys.class.getClassLoader().getResourceAsStream(path)) {
			if (null == in) {
				throw new FileNotFoundException(path);
			}
			return in.readAllBytes();
		}
	}
}
