/*
 * Default IResult holding an error code, a show flag and a message. It starts as code 0 with a
 * success message, and its setters return this so calls can chain.
 */
package esign.utils.bean;

public class Result implements IResult {
	//错误代码，0表示成功，其他表示失败
	private int errCode=0;
	//是否是错误提示
	private boolean errShow=false;
	//错误信息
	private String msg = "成功";
	
	public Result(){}
	
	/**
	 * Copy constructor; a null argument throws NullPointerException.
	 */
	public Result(Result bean){
		setErrCode(bean.getErrCode());
		setErrShow(bean.isErrShow());
		setMsg(bean.getMsg());
	}
	
	/**
	 * Only code 0 counts as success; any other value, negative included, is a failure.
	 */
	public boolean success(){
		return errCode == 0;
	}

	public int getErrCode() {
		return errCode;
	}
	public IResult setErrCode(int errCode) {
		this.errCode = errCode;
		return this;
	}
	public boolean isErrShow() {
		return errShow;
	}
	public IResult setErrShow(boolean errShow) {
		this.errShow = errShow;
		return this;
	}

	public String getMsg() {
		return msg;
	}

	public IResult setMsg(String msg) {
		this.msg = msg;
		return this;
	}
}
