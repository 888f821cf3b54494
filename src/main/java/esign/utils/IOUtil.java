package esign.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class IOUtil {

	/**
	 * Reads the stream to its end; the stream is left open.
	 */
	public static byte[] readStreamAsByteArray(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads 4096 bytes at a time into one array, so the whole stream must fit in memory.
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}

	private IOUtil() {
	}
}
