/*
 * Maps DigestAlgorithmModel values (MD5, SHA1, SHA256) to the JCE digest names stored with each
 * constant. from() resolves a model through a static EnumAdapter over this enum's constants. That
 * adapter relies on getFrom for the model side and on getTo, which returns the constant itself.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.security.model.DigestAlgorithmModel;

/**
 * hash算法JCE描述
 */
public enum DigestModelAdapter implements IEnumAdapter<DigestAlgorithmModel, DigestModelAdapter> {

	/**
	 * The names are written without hyphens, the same way a digest appears inside combined JCE
	 * names such as SHA256withRSA or HmacSHA256.
	 */
	MD5(DigestAlgorithmModel.MD5, "MD5"), SHA1(DigestAlgorithmModel.SHA1, "SHA1"), SHA256(DigestAlgorithmModel.SHA256,
			"SHA256");

	private String disc;
	private DigestAlgorithmModel digestType;

	private static final EnumAdapter<DigestModelAdapter, DigestAlgorithmModel, DigestModelAdapter> adapter = new EnumAdapter<>(
			DigestModelAdapter.class);

	private DigestModelAdapter(DigestAlgorithmModel digestType, String disc) {
		this.disc = disc;
		this.digestType = digestType;
	}

	public static DigestModelAdapter from(DigestAlgorithmModel type) {
		return adapter.get(type);
	}

	/**
	 * @return JCE描述
	 */
	public String algorithm() {
		return disc;
	}

	@Override
	public DigestAlgorithmModel getFrom() {
		return digestType;
	}

	@Override
	public DigestModelAdapter getTo() {
		return this;
	}
}
