/*
 * Adapts the project Base64 utility to IStringCoder, passing '\0' as the second argument to
 * encode.
 */
package esign.utils.coding;

import esign.utils.Base64;

public class Base64Coder implements IStringCoder {

	@Override
	public String encode(byte[] data) {
		return Base64.encode(data, '\0');
	}

	@Override
	public byte[] decode(String data) {
		return Base64.decode(data);
	}

}
