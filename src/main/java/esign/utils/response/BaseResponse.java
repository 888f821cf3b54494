package esign.utils.response;

/**
 * The result code and message that every platform reply carries; errCode 0 is success.
 */
public class BaseResponse {
	/**
	 * An int defaults to 0, so a reply parsed without errCode reads as success.
	 */
	private int errCode;
	private String msg;

	public int getErrCode() {
		return errCode;
	}

	public String getMsg() {
		return msg;
	}
}
