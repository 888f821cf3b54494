/*
 * Encrypts and decrypts byte arrays of any length with an RSA key by running one JCE Cipher over
 * consecutive blocks and joining the outputs. The constructor builds the Cipher from the given
 * transformation. init stores a Key, or parses raw bytes first as a public key and then as a
 * private key. Each encrypt or decrypt call re-initializes that shared Cipher in the needed mode
 * with the stored key before processing. init must therefore come first, and all calls on one
 * instance share the same Cipher.
 */
package esign.utils.security.cipher.impl.cipher.rsa;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.security.RSAKeyUtil;
import esign.utils.security.cipher.CipherProgress;
import esign.utils.security.cipher.impl.DefaultCipherProgress;
import esign.utils.security.cipher.impl.ICipherProvider;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RSA加解密实现
 * <p>
 * 针对RSA的特性,对加解密数据按密钥模长分段处理
 */
public class RSACipherProvider implements ICipherProvider {
	/**
	 * Set only by init. Encrypt and decrypt cast it to RSAKey to size their blocks, so it must be
	 * an RSA key.
	 */
	private Key key;
	private Cipher cipher;

	private static final Logger LOGGER = LoggerFactory.getLogger(RSACipherProvider.class);

	public RSACipherProvider(String algorithm) throws SuperException {
		cipher = createCipher(algorithm);
	}

	@Override
	public ICipherProvider init(Key key) throws SuperException {
		this.key = key;
		return this;
	}

	/**
	 * The data is parsed as an X.509 public key, else as a PKCS#8 private key.
	 */
	@Override
	public ICipherProvider init(byte[] key) throws SuperException {
		KeyFactory fac;
		try {
			fac = KeyFactory.getInstance("RSA");
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("no rsa key factory.", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
		try {
			// Bytes rejected as a public key fall through to the private-key attempt. Only failing
			// both raises InvalidCipherKey, and in that case the previously stored key stays in
			// place.
			return init(RSAKeyUtil.parsePublieKey(fac, key));
		} catch (InvalidKeySpecException e) {
			LOGGER.debug("not an x509 public key, try pkcs8 private key.");
		}
		try {
			return init(RSAKeyUtil.parsePrivateKey(fac, key));
		} catch (InvalidKeySpecException e) {
			LOGGER.error("invalid cipher key.", e);
			throw ErrorsDiscriptor.InvalidCipherKey.e(e);
		}
	}

	@Override
	public byte[] encrypt(byte[] plaintext) throws SuperException {
		return encrypt(plaintext, new DefaultCipherProgress());
	}

	@Override
	public byte[] decrypt(byte[] ciphertext) throws SuperException {
		return decrypt(ciphertext, new DefaultCipherProgress());
	}

	@Override
	public byte[] encrypt(byte[] plaintext, CipherProgress progress) throws SuperException {
		initCipher(cipher, true);
		// 分段加密
		int modulusLength = getBlock((RSAKey) key);
		// With a 2048-bit modulus, getBlock gives 256, so each chunk is at most 245 bytes. A
		// 600-byte input is cut into 245, 245 and 110 bytes, and with PKCS#1 padding each chunk
		// yields 256 bytes, 768 bytes in all.
		int block = modulusLength - 11; // 每段预留11字节填充
		int offset = 0;
		ByteArrayOutputStream cipherOutput = new ByteArrayOutputStream();
		try {
			// An empty plaintext skips the loop and returns an empty array without calling the
			// progress callback.
			while (offset < plaintext.length) {
				int cipherLen = plaintext.length - offset > block ? block : plaintext.length - offset;
				byte[] ct = cipher.doFinal(plaintext, offset, cipherLen);
				cipherOutput.write(ct);
				// 偏移到下一个block加解密
				offset += cipherLen;
				// Reports after each chunk, passing the total input length and the number of bytes
				// consumed so far.
				progress.progress(plaintext.length, offset);
			}
		} catch (Exception e) {
			LOGGER.error("encyprt failed.", e);
			throw ErrorsDiscriptor.FailureCipherEncryption.e(e);
		}
		return cipherOutput.toByteArray();
	}

	@Override
	public byte[] decrypt(byte[] ciphertext, CipherProgress progress) throws SuperException {
		initCipher(cipher, false);
		// 对数据分段解密
		int decBlock = getBlock((RSAKey) key);
		ByteArrayOutputStream plainOutput = new ByteArrayOutputStream();
		int offset = 0;
		try {
			while (offset < ciphertext.length) {
				// Ciphertext is cut into modulus-sized blocks, so 768 bytes under a 2048-bit key
				// decrypt as three 256-byte blocks. A shorter trailing block is passed to doFinal
				// as it is, and any failure there surfaces as FailureCipherEncryption.
				int decLen = ciphertext.length - offset > decBlock ? decBlock : ciphertext.length - offset;
				byte[] dt = cipher.doFinal(ciphertext, offset, decLen);
				plainOutput.write(dt);
				// 偏移到下一个block解密
				offset += decLen;
				progress.progress(ciphertext.length, offset);
			}
		} catch (Exception e) {
			LOGGER.error("decrypt failed.", e);
			throw ErrorsDiscriptor.FailureCipherEncryption.e(e);
		}
		return plainOutput.toByteArray();
	}

	/**
	 * @param key RSA密钥
	 * @return 取得 block,分段加密/解密计算依据
	 */
	private int getBlock(RSAKey key) {
		// Integer division of the bit length by 8: a 2048-bit modulus gives 256 bytes.
		return (key.getModulus().bitLength() / 8);
	}

	private void initCipher(Cipher cipher, boolean encryption) throws SuperException {
		int mode = encryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
		try {
			// Re-initializing before every operation lets the same Cipher switch between
			// encrypting and decrypting. A key the Cipher rejects is reported as InvalidCipherKey.
			cipher.init(mode, key);
		} catch (InvalidKeyException e) {
			LOGGER.error("init cipher failed.", e);
			throw ErrorsDiscriptor.InvalidCipherKey.e(e);
		}
	}

	private Cipher createCipher(String algorithm) throws SuperException {
		try {
			// Any failure, such as an unknown algorithm or padding, becomes InvalidCipherAlgorithm
			// and aborts construction.
			return Cipher.getInstance(algorithm);
		} catch (Exception e) {
			LOGGER.error("create ciphter failed. algorithm:{}", algorithm);
			LOGGER.error("exception:", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
	}
}
