package esign.utils.http;

/**
 * A named item of a request beside its json body: a path or query parameter, or a file part.
 */
public class HttpExtend {
	private HttpExtendType type;
	private String name;
	/**
	 * Typed Object because the kind of value depends on type: a plain value, a file path or a
	 * file's bytes.
	 */
	private Object value;

	public HttpExtend(HttpExtendType type, String name, Object value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public HttpExtendType getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
