/*
 * Signs and verifies data through one JCE Signature built from a full signature name, while a
 * separate key-algorithm name drives KeyFactory. init only stores the key bytes, Base64-decoding a
 * text key after RSAKeyUtil preprocessing, and parsing waits until each call. sign parses the
 * stored bytes as a private key and verify parses them as a public key, so an instance can only do
 * the operation that matches its key. Every call creates a KeyFactory and re-initializes the
 * shared Signature.
 */
package esign.utils.security.cipher.impl.sign.rsa;

import esign.utils.coding.Coder;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.security.RSAKeyUtil;
import esign.utils.security.cipher.impl.ISimSignerProvider;
import esign.utils.security.cipher.impl.cipher.rsa.RSACipherProvider;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RSA签名校验实现<br>
 * JCE签名校验需要根据密钥体制由KeyFactory从密钥数据生成私钥(签名)或公钥(验签)
 */
public class RSASignerProvider implements ISimSignerProvider {
	/**
	 * Raw encoded key. A malformed key is found only when sign or verify runs, not in init.
	 */
	private byte[] key;
	private Signature signature;
	private String asymmetricAlgorithm;

	private static final Logger LOGGER = LoggerFactory.getLogger(RSACipherProvider.class);

	public RSASignerProvider(String asymmetricAlgorithm, String algorithmFully) throws SuperException {
		this.asymmetricAlgorithm = asymmetricAlgorithm;
		signature = createSignature(algorithmFully);
	}

	@Override
	public ISimSignerProvider init(String key) throws SuperException {
		String pretreat = RSAKeyUtil.preParseRsaKey(key);
		return init(Coder.BASE64.decode(pretreat));
	}

	@Override
	public ISimSignerProvider init(byte[] key) throws SuperException {
		this.key = key;
		return this;
	}

	@Override
	public byte[] sign(byte[] data) throws SuperException {
		initSign(signature, key);
		try {
			signature.update(data);
			// sign() returns the signature over everything passed to update since initSign.
			return signature.sign();
		} catch (SignatureException e) {
			LOGGER.error("sign failed.", e);
			throw ErrorsDiscriptor.FailureCipherSign.e(e);
		}
	}

	@Override
	public boolean verify(byte[] data, byte[] signatureData) throws SuperException {
		initVerify(signature, key);
		try {
			signature.update(data);
			// A well-formed signature that does not match returns false. Malformed signature bytes
			// may raise SignatureException instead, which is mapped to FailureCipherVerify.
			return signature.verify(signatureData);
		} catch (SignatureException e) {
			LOGGER.error("verify failed.", e);
			throw ErrorsDiscriptor.FailureCipherVerify.e(e);
		}
	}

	/**
	 * @see java.security.KeyFactory
	 */
	private void initSign(Signature signature, byte[] key) throws SuperException {
		KeyFactory fac = createKeyFactory(asymmetricAlgorithm);
		PrivateKey pk;
		try {
			// The stored bytes must parse as a private key; otherwise signing fails with
			// InvalidCipherKey.
			pk = RSAKeyUtil.parsePrivateKey(fac, key);
		} catch (InvalidKeySpecException e) {
			LOGGER.error("invalid key spec to generate private key.", asymmetricAlgorithm);
			throw ErrorsDiscriptor.InvalidCipherKey.e(e);
		}
		try {
			signature.initSign(pk);
		} catch (InvalidKeyException e) {
			LOGGER.error("invalid cipher key.", e);
			throw ErrorsDiscriptor.InvalidCipherKey.e(e);
		}
	}

	private void initVerify(Signature signature, byte[] key) throws SuperException {
		KeyFactory fac = createKeyFactory(asymmetricAlgorithm);
		PublicKey pk;
		try {
			// Mirrors initSign: the stored bytes must parse as a public key, so an instance
			// holding a private key cannot verify.
			pk = RSAKeyUtil.parsePublieKey(fac, key);
		} catch (InvalidKeySpecException e) {
			LOGGER.error("invalid key spec to generate pubilc key.", asymmetricAlgorithm);
			throw ErrorsDiscriptor.InvalidCipherKey.e();
		}
		try {
			signature.initVerify(pk);
		} catch (InvalidKeyException e) {
			LOGGER.error("invalid cipher key.", e);
			throw ErrorsDiscriptor.InvalidCipherKey.e(e);
		}
	}

	private KeyFactory createKeyFactory(String algorithm) throws SuperException {
		try {
			// Built on every call from the key-algorithm name given to the constructor, such as
			// "RSA". An unknown name becomes InvalidCipherAlgorithm.
			return KeyFactory.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("invalid cipher algorithm to create key factory. alg:{}", algorithm);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e();
		}
	}

	private Signature createSignature(String algorithm) throws SuperException {
		try {
			// A failure here aborts construction with InvalidCipherAlgorithm.
			return Signature.getInstance(algorithm);
		} catch (Exception e) {
			LOGGER.error("create sitnature failed. algorithm:{}", algorithm);
			LOGGER.error("exception:", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
	}
}
