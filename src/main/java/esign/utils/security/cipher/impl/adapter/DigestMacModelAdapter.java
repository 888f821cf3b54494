/*
 * Maps the project's DigestMacAlgorithmModel values to a JCE name for each, and the one constant
 * pairs HMAC with "Hmac". Each constant stores its model value and its name. from() resolves a
 * model through a static EnumAdapter built over this enum's constants, and getFrom and getTo give
 * that adapter its model-to-constant pair.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.security.model.DigestMacAlgorithmModel;

/**
 * hash算法JCE描述
 */
public enum DigestMacModelAdapter implements IEnumAdapter<DigestMacAlgorithmModel, DigestMacModelAdapter> {

	/**
	 * On its own "Hmac" is not a standard JCE Mac name; full names such as HmacSHA256 join it with
	 * a digest name.
	 */
	HMAC(DigestMacAlgorithmModel.HMAC, "Hmac");// Mac

	private String disc;
	private DigestMacAlgorithmModel digestType;

	private static final EnumAdapter<DigestMacModelAdapter, DigestMacAlgorithmModel, DigestMacModelAdapter> adapter = new EnumAdapter<>(
			DigestMacModelAdapter.class);

	private DigestMacModelAdapter(DigestMacAlgorithmModel digestType, String disc) {
		this.disc = disc;
		this.digestType = digestType;
	}

	public static DigestMacModelAdapter from(DigestMacAlgorithmModel type) {
		return adapter.get(type);
	}

	/**
	 * @return JCE描述
	 */
	public String algorithm() {
		return disc;
	}

	@Override
	public DigestMacAlgorithmModel getFrom() {
		return digestType;
	}

	@Override
	public DigestMacModelAdapter getTo() {
		return this;
	}
}
