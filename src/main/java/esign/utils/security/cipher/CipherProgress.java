package esign.utils.security.cipher;

/**
 * 加解密进度提示, called after each block with the total size and the offset reached.
 */
public interface CipherProgress {
	/**
	 * Both counts are int, so sizes above Integer.MAX_VALUE cannot be reported.
	 */
	boolean progress(int totalSize, int offset);
}
