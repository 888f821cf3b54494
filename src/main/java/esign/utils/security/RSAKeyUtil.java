package esign.utils.security;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Key texts and key data to JCE keys.
 */
public abstract class RSAKeyUtil {

	/**
	 * Drops the "-----BEGIN ...-----" and "-----END ...-----" lines of a PEM text and all white
	 * space, leaving the Base64 body.
	 */
	public static String preParseRsaKey(String key) {
		// Example: "-----BEGIN PUBLIC KEY-----\nMIIB...\n-----END PUBLIC KEY-----" gives
		// "MIIB...". Text without these lines only loses its whitespace. A null key throws
		// NullPointerException.
		return key.replaceAll("-----(BEGIN|END)[^-]*-----", "").replaceAll("\\s", "");
	}

	/**
	 * pkcs8 must be the DER of an unencrypted PKCS#8 key. A PKCS#1 body is rejected with
	 * InvalidKeySpecException.
	 */
	public static PrivateKey parsePrivateKey(KeyFactory keyFactory, byte[] pkcs8) throws InvalidKeySpecException {
		return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
	}

	/**
	 * x509 must be the SubjectPublicKeyInfo DER, the body of a PUBLIC KEY block.
	 */
	public static PublicKey parsePublieKey(KeyFactory keyFactory, byte[] x509) throws InvalidKeySpecException {
		return keyFactory.generatePublic(new X509EncodedKeySpec(x509));
	}

	private RSAKeyUtil() {
	}
}
