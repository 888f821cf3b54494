package esign.utils.httpclient;

import esign.utils.JsonHelper;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 扩展用于泛化的响应类型
 * @param <T> 响应结果的类型
 */
public class HttpConfigT<T> extends HttpConfig {
	/**
	 * 默认的响应解析算法
	 */
	private final IResponseParser<T> DEFAULT = new IResponseParser<T>() {
		// responseClass is read at parse time through the outer instance. This field is
		// initialised before the constructor runs, yet it still sees the class set there.
		@Override
		public T parse(byte[] data, String charset) throws SuperException {
			String json;
			try {
				json = new String(data, charset);
			} catch (UnsupportedEncodingException e) {
				LOGGER.error("unsupport charset.", e);
				// An unknown charset name is reported as a SuperException rather than an
				// UnsupportedEncodingException.
				throw ErrorsDiscriptor.UnsupportCharset.e(charset);
			}
			// For String.class the decoded text is returned as it is; any other type goes through
			// JsonHelper.
			if (HttpConfigT.this.responseClass.equals(String.class)) {
				return (T) json;
			} else {
				return JsonHelper.fromString(json, HttpConfigT.this.responseClass);
			}
		}
	};

	/**
	 * 解析算法，可以为 null ，如果为null，则直接返回二进制数组，而不是字符串转换后的结果。
	 */
	private IResponseParser<T> parser = DEFAULT;

	/**
	 * 响应结果的具体类型
	 */
	private Class<T> responseClass;

	/**
	 * 日志对象
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(HttpConfigT.class);

	/**
	 * 构造函数。响应结果将被Json反序列化。
	 * @param responseClass 结果将被解析到的实际数据类型。
	 */
	public HttpConfigT(Class<T> responseClass) {
		this.responseClass = responseClass;
	}

	/**
	 * 构造函数
	 * @param responseClass 结果将被解析到的实际数据类型。
	 * @param parser 解析响应收到的 二进制数组
	 */
	public HttpConfigT(Class<T> responseClass, IResponseParser<T> parser) {
		this.responseClass = responseClass;
		this.parser = parser;
	}

	/**
	 * 构造函数
	 * @param responseClass 结果将被解析到的实际数据类型。
	 * @param parser 解析响应收到的 二进制数组
	 * @param config 基于一个HttpConfig来创建新的示例，必须非Null
	 */
	public HttpConfigT(Class<T> responseClass, IResponseParser<T> parser, HttpConfig config) {
		this.responseClass = responseClass;
		this.parser = parser;
		// cloneFrom runs after the parser and class are set. It copies only HttpConfig fields, so
		// those two are not affected. config must not be null.
		this.cloneFrom(config);
	}

	/**
	 * 解析响应的二进制数组，并获得实际的结果
	 * @param data 响应收到的 二进制数组
	 * @param charset 如果解析为Json 或者 String，则需要使用要带的编码类型
	 * @return 响应的类型
	 * @throws SuperException 当出现错误时，抛出本异常携带的错误信息
	 */
	public T parse(byte[] data, String charset) throws SuperException {
		// A null parser returns the raw bytes; this cast only holds when T is byte[].
		if (this.parser == null) {
			return (T) data;
		}
		return this.parser.parse(data, charset);
	}

}
