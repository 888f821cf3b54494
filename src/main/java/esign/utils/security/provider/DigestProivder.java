/*
 * Maps each DigestAlgorithmModel to the JCA digest name that MessageDigest.getInstance expects. A
 * caller finds the constant with from and then calls provider to get a new MessageDigest. The
 * static block fills the lookup map once, from values(), when the enum is loaded.
 */
package esign.utils.security.provider;

import esign.utils.security.model.DigestAlgorithmModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public enum DigestProivder {
	MD5("MD5",DigestAlgorithmModel.MD5), SHA1("SHA-1",DigestAlgorithmModel.SHA1), SHA256("SHA-256",DigestAlgorithmModel.SHA256);
	
	private String disc;
	private DigestAlgorithmModel digestType;
	private final static Map<DigestAlgorithmModel,DigestProivder> models = new HashMap<DigestAlgorithmModel, DigestProivder>();
	
	static{
		for(DigestProivder p: DigestProivder.values()){
			models.put(p.digestType, p);
		}
	}
	
	private DigestProivder(String disc,DigestAlgorithmModel digestType){
		this.disc = disc;
		this.digestType = digestType;
	}
	
	public static DigestProivder from(DigestAlgorithmModel model){
		return models.get(model);
	}
	
	public MessageDigest provider() {
		try {
			return MessageDigest.getInstance(disc);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		// If the runtime has no such algorithm, the stack trace is printed and null is returned,
		// so callers must check for null.
		return null;
	}
}
