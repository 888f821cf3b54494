package esign.utils;

import esign.utils.coding.Coder;
import esign.utils.security.provider.DigestProivder;

import java.nio.charset.StandardCharsets;

public abstract class MD5Util {

	/**
	 * @return the lowercase hex of the MD5 digest of the UTF-8 bytes of str
	 */
	public static String md5(String str) {
		// Example: "abc" gives "900150983cd24fb0d6963f7d28e17f72", always 32 hex characters. A
		// null str throws NullPointerException.
		return Coder.BINARY.encode(DigestProivder.MD5.provider().digest(str.getBytes(StandardCharsets.UTF_8)));
	}

	private MD5Util() {
	}
}
