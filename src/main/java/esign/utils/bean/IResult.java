/*
 * Result contract for error code, display flag and message; setters return the instance for
 * chaining.
 */
package esign.utils.bean;

public interface IResult {
	public int getErrCode();
	public IResult setErrCode(int errCode);
	
	public boolean isErrShow() ;
	public IResult setErrShow(boolean errShow);
	
	public String getMsg();
	public IResult setMsg(String msg);
}
