/*
 * Supplies the digest part of a JCA signature algorithm name for each DigestAlgorithmModel. A
 * caller looks up the constant with from through EnumAdapter, and generateSignDigestAlgDiscription
 * joins that part with "with" and the key algorithm.
 */
package esign.utils.security.provider.impl;

import esign.utils.enumadp.EnumAdapter;
import esign.utils.enumadp.IEnumAdapter;
import esign.utils.security.model.DigestAlgorithmModel;

public enum SignDigestAdapter implements IEnumAdapter<DigestAlgorithmModel,SignDigestAdapter>{
	/**
	 * These names have no hyphen, unlike the MessageDigest names in DigestProivder, matching
	 * signature names such as SHA1withRSA.
	 */
	MD5(DigestAlgorithmModel.MD5,"MD5"), SHA1(DigestAlgorithmModel.SHA1,"SHA1"), SHA256(DigestAlgorithmModel.SHA256,"SHA256");

	private String disc;
	private DigestAlgorithmModel digestType;
	
	private static final EnumAdapter<SignDigestAdapter, DigestAlgorithmModel, SignDigestAdapter> adapter = new EnumAdapter<SignDigestAdapter, DigestAlgorithmModel, SignDigestAdapter>(SignDigestAdapter.class);
	
	private SignDigestAdapter(DigestAlgorithmModel digestType,String disc){
		this.disc = disc;
        this.digestType = digestType;
	}
	
	public static SignDigestAdapter from(DigestAlgorithmModel type){
		return adapter.get(type);
	}
	
	public String generateSignDigestAlgDiscription(String signAlg){
		// For example, SHA1 with signAlg "DSA" gives "SHA1withDSA".
		return disc+"with"+signAlg;
	}
	@Override
	public DigestAlgorithmModel getFrom() {
		return digestType;
	}

	@Override
	public SignDigestAdapter getTo() {
		return this;
	}
	
}
