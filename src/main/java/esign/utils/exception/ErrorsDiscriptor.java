package esign.utils.exception;

/**
 * The errors that the utilities raise: each has its own code and a message template, formatted
 * with the arguments given to e(...) as {@link String#format(String, Object...)} does.
 */
public enum ErrorsDiscriptor {
	InternalService(90001, "内部服务异常"),
	/**
	 * The template is just %s, so the first argument is the whole message.
	 */
	InternalServiceTaken(90002, "%s"),
	InvalidFormat(90003, "数据格式错误"),
	UnsupportCharset(90004, "不支持的字符集: %s"),
	FileStream(90005, "文件流读取失败"),
	ExternalService(90006, "外部服务异常"),
	ExternalServiceNetwork(90007, "外部服务网络异常, HTTP状态: %s"),
	ExternalServiceTaken(90008, "外部服务返回错误, errCode: %s, msg: %s"),
	MissingPlatformSignature(90009, "平台响应缺少签名"),
	FailureCipherVerify(90010, "验签失败"),
	FailureCipherSign(90011, "签名失败"),
	FailureCipherEncryption(90012, "加解密失败"),
	InvalidCipherKey(90013, "无效的密钥"),
	InvalidCipherAlgorithm(90014, "无效的密码算法"),
	ForbiddenProjectAccess(90015, "项目无接口访问权限"),
	UrlAuthority(90016, "接口地址未获取或无权访问: %s");

	/**
	 * The tests require every code to be nonzero and distinct. Keep that when adding constants.
	 */
	private int code;
	private String message;

	private ErrorsDiscriptor(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int code() {
		return code;
	}

	public String message() {
		return message;
	}

	/**
	 * The cast selects the Throwable overload with no cause, so every argument here fills the
	 * template.
	 */
	public SuperException e(Object... args) {
		return e((Throwable) null, args);
	}

	/**
	 * Passing a Throwable first selects this overload, and it becomes the cause rather than a
	 * format argument.
	 */
	public SuperException e(Throwable cause, Object... args) {
		return new SuperException(cause, args).setCode(code).setMessageTemplate(message);
	}
}
