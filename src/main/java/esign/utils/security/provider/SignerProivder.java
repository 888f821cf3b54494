/*
 * Builds java.security.Signature objects for RSA or DSA keys, paired with a chosen digest, ready
 * to sign or to verify. A caller picks a constant with from, which looks up the
 * AsymmetricAlgorithmModel through EnumAdapter, and then calls signer or verifier. Both go through
 * createSignature, which gets a KeyFactory for the bare key algorithm and builds a combined name
 * such as SHA256withRSA via SignDigestAdapter. An InitKey strategy then parses the key bytes and
 * initialises the signature. Each algorithm or key failure is logged and rethrown as a
 * SuperException from ErrorsDiscriptor.
 */
package esign.utils.security.provider;

import esign.utils.Base64;
import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.security.RSAKeyUtil;
import esign.utils.security.model.AsymmetricAlgorithmModel;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.impl.SignDigestAdapter;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 提供各种算法的签名者
 * 
 *
 */
public enum SignerProivder implements IEnumAdapter<AsymmetricAlgorithmModel,SignerProivder>{
	RSA(AsymmetricAlgorithmModel.RSA,"RSA"),DSA(AsymmetricAlgorithmModel.DSA,"DSA");
	
	private String signAlg;
	private AsymmetricAlgorithmModel signType;
	/**
	 * Built from the enum class; from delegates to it, and each constant supplies its getFrom and
	 * getTo values for the mapping.
	 */
	private static final EnumAdapter<SignerProivder, AsymmetricAlgorithmModel, SignerProivder> adapter = new EnumAdapter<SignerProivder, AsymmetricAlgorithmModel, SignerProivder>(SignerProivder.class);
	private static final Logger LOGGER = LoggerFactory.getLogger(SignerProivder.class);
	
	private SignerProivder(AsymmetricAlgorithmModel signType,String signAlg){
		this.signType = signType;
		this.signAlg = signAlg;
	}
	/**
	 * 获取签名提供者
	 * @param model 签名算法
	 * @return 签名提供者
	 */
	public static SignerProivder from(AsymmetricAlgorithmModel model){
		return adapter.get(model);
	}
	
	/**
	 * 获取签名者
	 * @param digest 签名摘要算法
	 * @param pkcs8Key base64编码的DER格式PKCS8私钥
	 * @return 签名者
	 * @throws SuperException 
	 */
	public Signature signer(DigestAlgorithmModel digest,String pkcs8Key) throws SuperException{
		// The Base64 text is decoded here, and the bytes go through the byte-array overload.
		return signer(digest,Base64.decode(pkcs8Key));
	}
	
	/**
	 * 获取签名者
	 * @param digest 签名摘要算法
	 * @param pkcs8Key  DER格式PKCS8私钥
	 * @return 签名者 
	 * @throws SuperException
	 */
	public Signature signer(DigestAlgorithmModel digest,byte[] pkcs8Key) throws SuperException{
		return createSignature(digest, pkcs8Key, new InitPrivateKey());
	}
	
	/**
	 * 获取验证签名者
	 * @param digest 签名摘要算法
	 * @param x509Key 公钥
	 * @return 验证签名名
	 * @throws SuperException
	 */
	public Signature verifier(DigestAlgorithmModel digest,byte[] x509Key) throws SuperException{
		// Mirrors signer, but the bytes are parsed as a public key and the Signature is set up for
		// verification; there is no Base64-text overload for this path.
		return createSignature(digest, x509Key, new InitPublicKey());
	}
	
	/**
	 * The KeyFactory uses the bare key name (signAlg), while Signature.getInstance needs the
	 * digest-with-key name, so two separate lookups are made, each mapped to
	 * InvalidCipherAlgorithm on failure.
	 */
	private Signature createSignature(DigestAlgorithmModel digest, byte[] key,InitKey initKey) throws SuperException{
		KeyFactory keyFactory = null;
		try {
			keyFactory = KeyFactory.getInstance(signAlg);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("no such alg. alg:{}", signAlg);
			LOGGER.error("exception:", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
		
		// For example, digest SHA256 on the RSA constant gives "SHA256withRSA"; a combined name
		// that no installed provider knows fails in the getInstance call below.
		String signDigestWithAlg = SignDigestAdapter.from(digest).generateSignDigestAlgDiscription(signAlg);
		Signature sig = null;
		
		try {
			sig = Signature.getInstance(signDigestWithAlg);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.error("no such alg. alg:{}", signDigestWithAlg);
			LOGGER.error("exception:", e);
			throw ErrorsDiscriptor.InvalidCipherAlgorithm.e(e);
		}
		// The key is parsed and applied only after both lookups succeed, so the returned Signature
		// is already initialised and ready for update calls.
		initKey.init(keyFactory, sig, key);
		return sig;
	}
	/**
	 * Strategy that turns raw key bytes into a key and initialises the Signature, so signing and
	 * verification share createSignature.
	 */
	private interface InitKey {
		public void init(KeyFactory keyFactory,Signature signature,byte[] key) throws SuperException;
	}
	
	private class InitPublicKey implements InitKey{

		@Override
		public void init(KeyFactory keyFactory, Signature signature, byte[] key) throws SuperException {
			try {
				// Both a malformed encoding (InvalidKeySpecException) and a key the Signature
				// rejects (InvalidKeyException) become InvalidCipherKey.
				PublicKey pk = RSAKeyUtil.parsePublieKey(keyFactory, key);
				signature.initVerify(pk);
			} catch (InvalidKeyException e) {
				LOGGER.error("invalid key.",e);
				throw ErrorsDiscriptor.InvalidCipherKey.e(e);
			} catch (InvalidKeySpecException e) {
				LOGGER.error("invalid key.",e);
				throw ErrorsDiscriptor.InvalidCipherKey.e(e);
			}
		}
		
	}
	
	private class InitPrivateKey implements InitKey{

		@Override
		public void init(KeyFactory keyFactory, Signature signature, byte[] key) throws SuperException {
			try {
				PrivateKey pk = RSAKeyUtil.parsePrivateKey(keyFactory, key);
				signature.initSign(pk);
			} catch (InvalidKeyException e) {
				LOGGER.error("invalid key.",e);
				throw ErrorsDiscriptor.InvalidCipherKey.e(e);
			} catch (InvalidKeySpecException e) {
				LOGGER.error("invalid key.",e);
				throw ErrorsDiscriptor.InvalidCipherKey.e(e);
			}
		}
		
	}
	
	/**
	 * getFrom is the value the adapter matches against in from; getTo returns the constant itself.
	 */
	@Override
	public AsymmetricAlgorithmModel getFrom() {
		return signType;
	}

	@Override
	public SignerProivder getTo() {
		return this;
	}

}
