/*
 * Builds HMAC signer providers: factory fixes the digest, and each create() joins the Mac name
 * from DigestMacModelAdapter with the digest name from DigestModelAdapter and hands the result to
 * HmacDigestProvider. The two names are joined with nothing between them, so the adapters' strings
 * must spell the JCE name exactly.
 */
package esign.utils.security.cipher;

import esign.utils.exception.SuperException;
import esign.utils.security.cipher.impl.ISignerProviderFactory;
import esign.utils.security.cipher.impl.ISimSignerProvider;
import esign.utils.security.cipher.impl.adapter.DigestMacModelAdapter;
import esign.utils.security.cipher.impl.adapter.DigestModelAdapter;
import esign.utils.security.cipher.impl.sign.hmac.HmacDigestProvider;
import esign.utils.security.model.DigestAlgorithmModel;
import esign.utils.security.model.DigestMacAlgorithmModel;

/**
 * 消息认证码签名器提供者构造: the JCE name joins the Mac prefix and the digest, "HmacSHA256".
 */
public enum MacSignerProviderFactory {
	HMAC(DigestMacAlgorithmModel.HMAC);

	private DigestMacAlgorithmModel model;

	private MacSignerProviderFactory(DigestMacAlgorithmModel model) {
		this.model = model;
	}

	/**
	 * digest is final so the anonymous factory can capture it; each create() makes a new provider.
	 */
	public ISignerProviderFactory factory(final DigestAlgorithmModel digest) {
		return new ISignerProviderFactory() {
			@Override
			public ISimSignerProvider create() throws SuperException {
				return new HmacDigestProvider(
						DigestMacModelAdapter.from(model).algorithm() + DigestModelAdapter.from(digest).algorithm());
			}
		};
	}
}
