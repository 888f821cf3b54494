/*
 * Builds failure results of a caller-chosen IResult type and also JSON status strings. Each failed
 * overload logs the error, creates the class reflectively through its no-arg constructor and fills
 * it through initResult. If creation throws, it logs and returns null. The exception overloads
 * send a SuperException's own code and message through, and wrap any other exception as an
 * internal-service error.
 */
package esign.utils.bean;

import esign.util.constant.ErrorConstant;
import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ResultUtil {
	private static Logger LOGGER = LoggerFactory.getLogger(ResultUtil.class);
	
	public static <T extends IResult> T failed(int code, String msg, boolean show, Class<T> cls) {
		LOGGER.error("failed for code: {}, msg: {}",code, msg);
		try {
			T result = cls.newInstance();
			return initResult(result, code, msg, show);
		}catch(Exception e) {
			LOGGER.error("create result failed. exception:{}",e);
		}
		
		return null;
	}
	
	public static <T extends IResult> T failed(ErrorsDiscriptor disc, Class<T> cls){
		LOGGER.error("failed for code: {}, msg: {}",disc.code(), disc.message());
		try {
			T result = cls.newInstance();
			return initResult(result, disc.code(), disc.message(), false);
		}catch(Exception e) {
			LOGGER.error("create result failed. exception:{}",e);
		}
		
		return null;
	}
	
	/**
	 * Dispatches on the exception's run-time type, because overload resolution uses the static
	 * type; a caller holding a plain Exception reference would otherwise always reach the generic
	 * wrapper.
	 */
	public static <T extends IResult> T failedMaybe(Exception se, Class<T> cls){	
		if(se instanceof SuperException ) {
			return failed((SuperException)se, cls);
		}else {
			return failed(se, cls);
		}
	}
	
	public static <T extends IResult> T failed(Exception se, Class<T> cls){	
		// Falls back to the class name when the exception has no message, so the wrapped
		// descriptor never gets a null text.
		String msg = se.getMessage()==null?se.getClass().getName():se.getMessage();
		LOGGER.error("exception:", se);
		return ResultUtil.failed(ErrorsDiscriptor.InternalServiceTaken.e(se,msg), cls);
	}
	
	public static <T extends IResult> T failed(SuperException se, Class<T> cls){
		LOGGER.error("failed for code: {}, msg: {}",se.getCode(), se.getMessage());
		LOGGER.error("exception:", se);
		
		try {
			T result = cls.newInstance();
			// The show flag is fixed to false here, as it is in the descriptor overload.
			return initResult(result, se.getCode(), se.getMessage(), false);
		}catch(Exception e) {
			LOGGER.error("create result failed. exception:", e);
		}
		
		return null;
	}
	
	public static <T extends IResult> T failed(IResult bean, Class<T> cls){
		LOGGER.error("failed for code: {}, msg: {}", bean.getErrCode(), bean.getMsg());
		
		try {
			T result = cls.newInstance();
			return initResult(result, bean);
		}catch(Exception e) {
			LOGGER.error("create result failed. exception:", e);
		}
		
		return null;
	}
	
	/**
	 * Produces JSON with errShow true, errCode 0 and an empty msg.
	 */
	public static String success() {
		return returnStringResult(0);
	}
	
	public static String returnStringResult(int code) {
		return returnStringResult(code, null, true);
	}
	
	public static String returnStringResult(int code, String msg) {
		return returnStringResult(code, msg, true);
	}
	
	/**
	 * For code 0 a null msg becomes an empty string. For any other code a null msg is looked up by
	 * code, so returnStringResult(5) yields errShow true, errCode 5 and the message ErrorConstant
	 * holds for 5. A msg that is passed in is always used as given.
	 */
	public static String returnStringResult(int code, String msg, boolean show) {
		JSONObject jsonOb = new JSONObject();
		jsonOb.put("errShow", show);
		jsonOb.put("errCode", code);
		
		if(code == 0) {
			if(msg == null) {
				jsonOb.put("msg", "");
			}else {
				jsonOb.put("msg", msg);
			}
		}else {
			if(msg == null) {
				jsonOb.put("msg", ErrorConstant.getErrMsg(code));
			}else {
				jsonOb.put("msg", msg);
			}
		}
		
		return jsonOb.toString();
	}
	
	private static <T extends IResult> T initResult(T result, IResult bean) {
		return initResult(result, bean.getErrCode(), bean.getMsg(), bean.isErrShow());
	}
	
	private static <T extends IResult> T initResult(T result, int code, String msg, boolean show) {
		result.setErrCode(code);
		result.setErrShow(show);
		result.setMsg(msg);
		return result;
	}
	
	/**
	 * Unlike the descriptor and exception overloads, this one sets the show flag to true and takes
	 * the message from ErrorConstant.
	 */
	public static <T extends IResult> T failed(int code, Class<T> cls){
		try {
			T result = cls.newInstance();
			return initResult(result, code, ErrorConstant.getErrMsg(code), true);
		}catch(Exception e) {
			LOGGER.error("create result failed. exception:", e);
		}
		
		return null;
	}
}
