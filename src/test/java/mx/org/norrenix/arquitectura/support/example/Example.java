package mx.org.norrenix.arquitectura.support.example;

import mx.org.norrenix.arquitectura.support.security.DataEncryption;
import mx.org.norrenix.arquitectura.support.security.JWTToken;

/**
 * Example: makes a token of the text in its arguments and encrypts it, and reads both back.
 */
public class Example {

	/**
	 * @param args the text
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		String text = String.join(" ", args);
		JWTToken jwtToken = JWTToken.instance();
		String token = jwtToken.generateToken(text);
		System.out.println("token: " + token);
		System.out.println("token payload: " + jwtToken.decrypt(token));
		DataEncryption dataEncryption = DataEncryption.instance();
		String encrypted = dataEncryption.encrypt(text);
		System.out.println("encrypted: " + encrypted);
		System.out.println("decrypted: " + dataEncryption.decrypt(encrypted));
	}
}
