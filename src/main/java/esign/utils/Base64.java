package esign.utils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text of binary data, done by java.util.Base64.
 */
public abstract class Base64 {

	/**
	 * @param separator the line separator of MIME encoding; '\0' writes no line breaks
	 */
	public static String encode(byte[] data, char separator) {
		// '\0' picks the plain encoder: one unbroken line, with padding.
		if (separator == '\0') {
			return java.util.Base64.getEncoder().encodeToString(data);
		}
		// MIME lines are 76 characters. A separator that is itself a Base64 character makes the
		// JDK throw IllegalArgumentException.
		return java.util.Base64.getMimeEncoder(76, String.valueOf(separator).getBytes(StandardCharsets.UTF_8))
				.encodeToString(data);
	}

	/**
	 * Throws IllegalArgumentException when data is not Base64 text.
	 */
	public static byte[] decode(String data) {
		return java.util.Base64.getDecoder().decode(data);
	}

	private Base64() {
	}
}
