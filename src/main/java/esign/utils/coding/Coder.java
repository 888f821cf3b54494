package esign.utils.coding;

/**
 * Named codecs that each delegate to a wrapped IStringCoder and turn any exception it throws into
 * a null result rather than letting it propagate.
 */
public enum Coder implements IStringCoder{
	BASE64(new Base64Coder()),
	BINARY(new BinaryCoder());
	
	private IStringCoder coder;
	private Coder (IStringCoder coder) {
		this.coder = coder;
	}
	
	@Override
	public String encode(byte[] data){
		try {
			return coder.encode(data);
		}catch(Exception e) {
			return null;
		}
		
	}

	@Override
	public byte[] decode(String data) {
		try {
			return coder.decode(data);
		}catch(Exception e) {
			return null;
		}
		
	}

}
