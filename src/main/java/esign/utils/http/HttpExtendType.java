package esign.utils.http;

/**
 * How an extended http item is sent: a plain value, a file by its path, or a file's bytes.
 */
public enum HttpExtendType {
	/**
	 * FILE carries a path and FILE_STREAM carries the bytes themselves.
	 */
	NORMAL, FILE, FILE_STREAM;
}
