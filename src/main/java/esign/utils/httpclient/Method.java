package esign.utils.httpclient;

/**
 * HTTP 请求方法
 */
public enum Method {
	/**
	 * The names are mixed case, so name() gives "Post", not "POST".
	 */
	Post, Put, Get, Delete;
}
