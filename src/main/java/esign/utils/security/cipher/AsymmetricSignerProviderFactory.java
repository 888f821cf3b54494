/*
 * Builds RSA signer providers for a chosen digest. factory fixes the digest, and each create()
 * asks SignModelAdapter for the key algorithm name and SignDigestAdapter for the full signing
 * name, then makes an RSASignerProvider of the two.
 */
package esign.utils.security.cipher;

import esign.utils.exception.SuperException;
import esign.utils.security.cipher.impl.ISignerProviderFactory;
import esign.utils.security.cipher.impl.ISimSignerProvider;
import esign.utils.security.cipher.impl.adapter.SignModelAdapter;
import esign.utils.security.cipher.impl.sign.rsa.RSASignerProvider;
import esign.utils.security.model.AsymmetricAlgorithmModel;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.provider.impl.SignDigestAdapter;

/**
 * 非对称签名器提供者构造: the JCE name joins the digest and the key algorithm, "SHA1withRSA".
 */
public enum AsymmetricSignerProviderFactory {
	/**
	 * AsymmetricAlgorithmModel also has DSA, but RSA is the only constant here, so only RSA gets a
	 * signer factory.
	 */
	RSA(AsymmetricAlgorithmModel.RSA);

	private AsymmetricAlgorithmModel model;

	private AsymmetricSignerProviderFactory(AsymmetricAlgorithmModel model) {
		this.model = model;
	}

	public ISignerProviderFactory factory(final DigestAlgorithmModel digest) {
		return new ISignerProviderFactory() {
			@Override
			public ISimSignerProvider create() throws SuperException {
				// The lookups run on each create rather than when factory is called, so any
				// failure in them comes out of create.
				String algorithm = SignModelAdapter.from(model).algorithm();
				return new RSASignerProvider(algorithm,
						SignDigestAdapter.from(digest).generateSignDigestAlgDiscription(algorithm));
			}
		};
	}
}
