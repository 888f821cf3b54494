/*
 * Computes and checks HMAC tags with one JCE Mac created from the full algorithm name given to the
 * constructor. init wraps the raw key bytes in a SecretKeySpec named after that Mac's algorithm.
 * sign re-initializes the Mac with this key and returns the tag for the data, and verify calls
 * sign to recompute the tag before comparing. init must run before sign or verify.
 */
package esign.utils.security.cipher.impl.sign.hmac;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.security.cipher.impl.ISimSignerProvider;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hmac签名实现
 */
public class HmacDigestProvider implements ISimSignerProvider {
	private Key secKey;
	private Mac mac;

	private static final Logger LOGGER = LoggerFactory.getLogger(HmacDigestProvider.class);

	public HmacDigestProvider(String algorithmFully) throws SuperException {
		mac = createMac(algorithmFully);
	}

	@Override
	public ISimSignerProvider init(String key) throws SuperException {
		// A String key becomes its bytes in the platform's default charset.
		return init(key.getBytes());
	}

	@Override
	public ISimSignerProvider init(byte[] key) throws SuperException {
		secKey = new SecretKeySpec(key, mac.getAlgorithm());
		return this;
	}

	@Override
	public byte[] sign(byte[] data) throws SuperException {
		// 初始化签名Mac
		try {
			// Calling init on every sign call resets any earlier state, so each tag covers only
			// the data passed here.
			mac.init(secKey);
		} catch (InvalidKeyException e) {
			LOGGER.error("init mac cipher failed.", e);
			throw ErrorsDiscriptor.InvalidCipherKey.e();
		}
		return mac.doFinal(data);
	}

	@Override
	public boolean verify(byte[] data, byte[] signature) throws SuperException {
		// Verification recomputes the MAC and compares the byte arrays in constant time.
		return MessageDigest.isEqual(signature, sign(data));
	}

	private Mac createMac(String algorithm) throws SuperException {
		try {
			return Mac.getInstance(algorithm);
		} catch (Exception e) {
			LOGGER.error("create ciphter failed. algorithm:{}", algorithm);
			LOGGER.error("exception:", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
	}
}
