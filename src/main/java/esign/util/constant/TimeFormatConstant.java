/*
 * Keeps one millisecond timestamp pattern, yyyyMMddHHmmssSSS, so times exchanged between systems
 * share a single 17-digit form.
 */
package esign.util.constant;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * 不同系统之间时间格式须得统一
 * */
public class TimeFormatConstant {

	/**
	 * 时间格式化对象，用于系统内部对原先系统时间格式的处理
	 */
	public  static final SimpleDateFormat DATE_TIME_FORMATE_MSEC = new SimpleDateFormat("yyyyMMddHHmmssSSS");

	public static String dateFormate(Date date){
		// FastDateFormat.getInstance returns a cached, thread-safe formatter for this pattern,
		// giving 4 year digits, then 2 digits each for month, day, hour, minute and second, then 3
		// for milliseconds.
		FastDateFormat fdf  = FastDateFormat.getInstance("yyyyMMddHHmmssSSS");
		return fdf.format(date);
	}
}
