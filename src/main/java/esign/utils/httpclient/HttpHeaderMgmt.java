/*
 * Keeps a map of header names to values and stamps them onto outgoing HttpClient requests.
 * getMethod builds a POST, PUT, GET or DELETE request for a URL and installs the stored headers on
 * it.
 */
package esign.utils.httpclient;

import esign.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpMessage;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HttpClient 请求头管理器
 */
public class HttpHeaderMgmt {
  /**
   * 日志对象
   */
  private static final Logger LOGGER = LoggerFactory.getLogger(HttpHeaderMgmt.class);

  /**
   * 请求头，key与value，可长期内存驻留
   */
  private Map<String, String> headers = new HashMap<String, String>();

  /**
   * 添加请求头
   * 
   * @param name
   *          请求头名称
   * @param value
   *          请求头内容
   */
  public void addHeader(String name, String value) {
    this.headers.put(name, value);
  }

  /**
   * 对于指定的HttpMessage，设置上自身的Request Header，返回第一个参数。可以链式写法
   */
  public HttpMessage installHeaders(HttpMessage method) {
    for (String key : this.headers.keySet()) {
      // Entries whose key or value StringUtil.isNull flags are skipped instead of being sent.
      if (StringUtil.isNull(key) || StringUtil.isNull(headers.get(key))) {
        continue;
      }
      // addHeader appends, so a header already on the message is not replaced and may be sent
      // twice.
      method.addHeader(key, headers.get(key));
    }
    return method;
  }

  /**
   * 根据method和url构建HttpRequestBase
   * 
   * @param method
   *          HTTP方法
   * @param url
   *          请求URL
   * @return 返回HttpRequestBase
   */
  public HttpMessage getMethod(Method method, String url) {
    switch (method) {
      case Post:
        return this.installHeaders(new HttpPost(url));
      case Put:
        return this.installHeaders(new HttpPut(url));
      case Get:
        return this.installHeaders(new HttpGet(url));
      case Delete:
        return this.installHeaders(new HttpDeleteBody(url));
      default:
        // Any other Method value is logged and turned into a POST with no URL, and the url
        // argument is dropped.
        LOGGER.error("invalid method. type:{}", method);
        return this.installHeaders(new HttpPost());
    }
  }

  /**
   * 获取请求头
   * 
   * @return 返回请求头
   */
  public Map<String, String> getHeaders() {
    // Returns the live map; cloneFrom relies on this to putAll entries into a new manager.
    return headers;
  }

  /**
   * 设置请求头，请对应使用地方看是否需要对外暴露
   * 
   * @param headers
   */
  public void setHeaders(Map<String, String> headers) {
    // Stores the caller's map by reference, so later changes to that map show up in headers
    // installed afterwards.
    this.headers = headers;
  }
}
