/*
 * Holds per-request settings for Apache HttpClient calls: retry count, proxy, method name,
 * charset, credentials with their auth scope, a header manager, and callbacks run before a request
 * and after a response. Setters for the plain values return this so they can be chained, while
 * credentials, scope, headers and callbacks use void setters. cloneFrom copies another config
 * field by field and gives the copy its own header map.
 */
package esign.utils.httpclient;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;

/**
 * 针对特定项目基于apache httpclient实现http访问时的参数定制
 */
public class HttpConfig {
  /**
   * 重试次数，默认为 0（不重试）
   */
  private int retry = 0;

  /**
   * 代理IP
   */
  private String proxyIp;

  /**
   * 代理端口号
   */
  private int proxyPort;

  /**
   * HTTP 请求方式
   */
  private String httpType;

  /**
   * HTTP / HTTPS 编码格式默认为 UTF-8
   */
  private String encoding = "UTF-8";
  /**
   * 用户名和密码
   */
  private Credentials credentials = null;
  /**
   * AuthScope
   */
  private AuthScope authScope = AuthScope.ANY;
  /**
   * 请求头的内容。在这里设置之后，封装服务将会自动处理它们。
   */
  private HttpHeaderMgmt headerMgmt = null;
  /**
   * 封装服务：请求将要发起时的回调，可用于自定义签名。
   */
  private IRequestReady requestReady;

  /**
   * 封装服务：响应已经返回时的回调。可用于校验被检测接口的接口是否已经正确响应
   */
  private IResponseReady responseReady;

  /**
   * 创建一个HttpConfig，所有参数置默认。
   */
  public HttpConfig() {
    this.retry = 0;
  }

  @Override
  public HttpConfig clone() {
    // Builds a fresh default HttpConfig and overwrites its fields from this one without calling
    // super.clone, so a subclass instance comes back as a plain HttpConfig.
    return new HttpConfig().cloneFrom(this);
  }

  public HttpConfig cloneFrom(HttpConfig config) {
    this.setAuthScope(config.getAuthScope());
    this.setCredentials(config.getCredentials());
    this.setEncoding(config.getEncoding());
    this.setHttpType(config.getHttpType());
    this.setProxyIp(config.getProxyIp());
    this.setProxyPort(config.getProxyPort());
    // Callbacks, credentials and auth scope are shared by reference with the source, not copied.
    this.setRequestReady(config.getRequestReady());
    this.setResponseReady(config.getResponseReady());
    this.setRetry(config.getRetry());
    // Headers are copied into a new HttpHeaderMgmt so that adding headers to the copy leaves the
    // source untouched. If the source has no manager or no header map, this object's current
    // manager is kept rather than cleared.
    if (config.getHeaderMgmt() != null && config.getHeaderMgmt().getHeaders() != null) {
      HttpHeaderMgmt mgmt = new HttpHeaderMgmt();
      mgmt.getHeaders().putAll(config.getHeaderMgmt().getHeaders());
      this.setHeaderMgmt(mgmt);
    }
    return this;
  }

  public int getRetry() {
    return retry;
  }

  /**
   * 设置重试次数
   * 
   * @param retry
   *          重试次数
   */
  public HttpConfig setRetry(int retry) {
    this.retry = retry;
    return this;
  }

  public String getProxyIp() {
    return proxyIp;
  }

  /**
   * 设置代理IP
   * 
   * @param proxyIp
   *          代理IP
   */
  public HttpConfig setProxyIp(String proxyIp) {
    this.proxyIp = proxyIp;
    return this;
  }

  public int getProxyPort() {
    return proxyPort;
  }

  /**
   * 设置代理端口
   * 
   * @param proxyPort
   *          代理端口
   */
  public HttpConfig setProxyPort(int proxyPort) {
    this.proxyPort = proxyPort;
    return this;
  }

  public String getHttpType() {
    return httpType;
  }

  /**
   * HTTP请求方式
   * 
   * @param httpType
   *          请求方式
   */
  public HttpConfig setHttpType(String httpType) {
    this.httpType = httpType;
    return this;
  }

  public String getEncoding() {
    return encoding;
  }

  /**
   * HTTP/HTTPS 编码格式
   * 
   * @param encoding
   *          HTTP/HTTPS 编码格式
   */
  public HttpConfig setEncoding(String encoding) {
    this.encoding = encoding;
    return this;
  }

  public Credentials getCredentials() {
    return credentials;
  }

  /**
   * 设置用户名和密码
   * 
   * @param credentials
   */
  public void setCredentials(Credentials credentials) {
    this.credentials = credentials;
  }

  public AuthScope getAuthScope() {
    return authScope;
  }

  public void setAuthScope(AuthScope authScope) {
    this.authScope = authScope;
  }

  public HttpHeaderMgmt getHeaderMgmt() {
    return headerMgmt;
  }

  public void setHeaderMgmt(HttpHeaderMgmt headerMgmt) {
    this.headerMgmt = headerMgmt;
  }

  public IRequestReady getRequestReady() {
    return requestReady;
  }

  public IResponseReady getResponseReady() {
    return this.responseReady;
  }

  public void setRequestReady(IRequestReady requestReady) {
    this.requestReady = requestReady;
  }

  public void setResponseReady(IResponseReady responseReady) {
    this.responseReady = responseReady;
  }

}
