/*
 * Maps AsymmetricAlgorithmModel values (RSA, DSA) to the JCE key-algorithm names kept with each
 * constant. from() looks a model up through a static EnumAdapter built over this enum. getFrom and
 * getTo supply the model and the constant that the adapter pairs.
 */
package esign.utils.security.cipher.impl.adapter;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.security.model.AsymmetricAlgorithmModel;

/**
 * 签名算法JCE描述
 */
public enum SignModelAdapter implements IEnumAdapter<AsymmetricAlgorithmModel, SignModelAdapter> {

	/**
	 * "RSA" and "DSA" are also KeyFactory algorithm names, and they form the last part of combined
	 * signature names such as SHA256withRSA.
	 */
	RSA(AsymmetricAlgorithmModel.RSA, "RSA"), DSA(AsymmetricAlgorithmModel.DSA, "DSA");

	private String signAlg;
	private AsymmetricAlgorithmModel signType;

	private static final EnumAdapter<SignModelAdapter, AsymmetricAlgorithmModel, SignModelAdapter> adapter = new EnumAdapter<>(
			SignModelAdapter.class);

	private SignModelAdapter(AsymmetricAlgorithmModel signType, String signAlg) {
		this.signType = signType;
		this.signAlg = signAlg;
	}

	public static SignModelAdapter from(AsymmetricAlgorithmModel model) {
		return adapter.get(model);
	}

	/**
	 * @return JCE描述
	 */
	public String algorithm() {
		return signAlg;
	}

	@Override
	public AsymmetricAlgorithmModel getFrom() {
		return this.signType;
	}

	@Override
	public SignModelAdapter getTo() {
		return this;
	}
}
