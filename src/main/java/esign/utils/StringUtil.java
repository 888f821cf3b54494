package esign.utils;

public abstract class StringUtil {

	/**
	 * True for null or the empty string.
	 */
	public static boolean isNull(String str) {
		// Whitespace counts as content: " " is not null.
		return str == null || str.isEmpty();
	}

	private StringUtil() {
	}
}
