/*
 * Turns each byte into two lowercase hex digits and back, accepting either case of letter when
 * decoding.
 */
package esign.utils.coding;

/**
 * Lowercase hex; decode throws IllegalArgumentException on an odd length or a non-hex character.
 */
public class BinaryCoder implements IStringCoder {

	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	@Override
	public String encode(byte[] data) {
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			// The mask drops the sign bits that the shift copies down from a negative byte: 0xa0
			// shifts to 0xfffffffa, and the mask leaves 0x0a, giving 'a'.
			out[2 * i] = DIGITS[(data[i] >> 4) & 0x0f];
			out[2 * i + 1] = DIGITS[data[i] & 0x0f];
		}
		return new String(out);
	}

	@Override
	public byte[] decode(String data) {
		if (data.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length of hex text.");
		}
		byte[] out = new byte[data.length() / 2];
		for (int i = 0; i < out.length; i++) {
			// Each pair is high nibble then low: "ff" gives (15 << 4) | 15 = 255, which the cast
			// stores as -1.
			out[i] = (byte) ((digit(data.charAt(2 * i)) << 4) | digit(data.charAt(2 * i + 1)));
		}
		return out;
	}

	private static int digit(char c) {
		if (c >= '0' && c <= '9') {
			return c - '0';
		}
		if (c >= 'a' && c <= 'f') {
			return c - 'a' + 10;
		}
		if (c >= 'A' && c <= 'F') {
			return c - 'A' + 10;
		}
		throw new IllegalArgumentException("invalid hex character: " + c);
	}
}
