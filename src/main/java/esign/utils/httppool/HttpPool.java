/*
 * Hands out Apache HttpClient instances that all draw on one pooled connection manager and one
 * request config, both built lazily on the first client call. The pool sizes and timeouts held in
 * the fields are read only at that moment, so the setters must be called before the first client
 * is requested. Each client then gets its own retry handler from the HttpConfig's retry count,
 * plus optional proxy credentials and an optional proxy host. The lazy setup and the client
 * building are serialised on the pool instance.
 */
package esign.utils.httppool;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.httpclient.HttpConfig;
import esign.utils.timeunit.TimeUnit;

import java.io.IOException;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 连接池
 * 
 */
public class HttpPool {

	// 客户端连接池
	private PoolingHttpClientConnectionManager connectionManager;
	/**
	 * Built together with connectionManager in initManager and set as the default request config
	 * of every client.
	 */
	private RequestConfig requestConfig;

	// 连接池最大并发连接数
	private int paramTotalMax = 5;
	// 单路由最大并发数
	private int paramRouteMax = 1;
	// 连接超时时间
	private int paramConnectTimeout = DEFAULT_TIMEOUT;
	// 请求超时时间
	private int paramRequestTimeout = DEFAULT_TIMEOUT;
	// 传输超时
	private int paramSocketTimeout = DEFAULT_TIMEOUT;
	
	// 默认30秒
	private final static int DEFAULT_TIMEOUT = (int)TimeUnit.SECOND.unit(30).milliTick();

	private static final Logger LOGGER = LoggerFactory.getLogger(HttpPool.class);

	/**
	 * Overrides the pool limits. For example, new HttpPool(20, 5) allows 20 connections in total
	 * but at most 5 to any one route, while the timeouts keep their 30-second defaults.
	 */
	public HttpPool(int totalMax, int routeMax) {
		this.paramTotalMax = totalMax;
		this.paramRouteMax = routeMax;
	}

	public HttpPool() {
	}

	/**
	 * 获取CloseableHttpClient
	 * 
	 * @return
	 * @throws SuperException
	 */
	public CloseableHttpClient client(HttpConfig conf) throws SuperException {
		synchronized (this) {
			// The manager is created once, so later changes to the param fields never reach an
			// existing manager.
			if (null == connectionManager) {
				initManager();
			}
			// Every returned client shares one connection manager, which closing a client leaves
			// open. Only retry, credentials and proxy differ per config.
			HttpClientBuilder builder = HttpClients.custom().setConnectionManager(connectionManager)
					.setConnectionManagerShared(true)
					.setDefaultRequestConfig(requestConfig).setRetryHandler(new RetryHandler(conf.getRetry()));
			// 设置代理用户名和密码
			if (null !=conf.getCredentials()) {
				// The credentials apply only to the scope that the config returns from
				// getAuthScope.
				CredentialsProvider provider = new BasicCredentialsProvider();
				provider.setCredentials(conf.getAuthScope(), conf.getCredentials());
				builder.setDefaultCredentialsProvider(provider);
				 
			}
			// 设置代理
			if (!StringUtils.isEmpty(conf.getProxyIp()) && conf.getProxyPort() != 0) {
				builder.setProxy(new HttpHost(conf.getProxyIp(), conf.getProxyPort()));
				builder.setUserAgent("Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1)");
			 
			}
			return builder.build();
		}
	}

	public CloseableHttpClient client() throws SuperException {
		// Uses a fresh default HttpConfig, so only that config's default retry count and settings
		// apply.
		return client(new HttpConfig());
	}

	/**
	 * The socket factory registry must exist before the manager that is built on it; the timeouts
	 * are taken from the fields as they stand now.
	 */
	private void initManager() throws SuperException {
		Registry<ConnectionSocketFactory> facs = createSocketFactories();
		this.connectionManager = createConnectionManager(facs, paramTotalMax, paramRouteMax);
		this.requestConfig = createRequestConfig(paramConnectTimeout, paramRequestTimeout, paramSocketTimeout);
	}

	private RequestConfig createRequestConfig(int connectTimeout, int requestTimeout, int socketTimeout) {
		return RequestConfig.custom().setConnectTimeout(connectTimeout).setConnectionRequestTimeout(requestTimeout)
				.setSocketTimeout(socketTimeout).build();
	}

	private PoolingHttpClientConnectionManager createConnectionManager(
			Registry<ConnectionSocketFactory> socketFactoryRegistry, int totalMax, int routeMax) {
		PoolingHttpClientConnectionManager mgr = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
		mgr.setMaxTotal(totalMax);
		mgr.setDefaultMaxPerRoute(routeMax);
		return mgr;
	}

	private Registry<ConnectionSocketFactory> createSocketFactories() throws SuperException {
		SSLContext sslContext;
		try {
			// The default SSL context uses the platform's standard trust settings; if it cannot be
			// created, the failure is logged and rethrown as InternalService.
			sslContext = SSLContexts.createDefault();
		} catch (Exception e) {
			LOGGER.error("create ssl context failed.", e);
			throw ErrorsDiscriptor.InternalService.e(e);
		}
		SSLConnectionSocketFactory fac = new SSLConnectionSocketFactory(sslContext);

		// Only the http and https schemes are registered, so a URL with any other scheme has no
		// socket factory in this pool.
		return RegistryBuilder.<ConnectionSocketFactory>create()
				.register("http", PlainConnectionSocketFactory.getSocketFactory()).register("https", fac).build();
	}

	/**
	 * 重试控制
	 * 
	 * 
	 */
	private class RetryHandler implements HttpRequestRetryHandler {

		private int retry;

		public RetryHandler(int retry) {
			this.retry = retry;
		}

		@Override
		public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
			// HttpClient counts executions from 1. With retry = 3, it retries after the first and
			// second failures and stops after the third, for three attempts in total; a retry
			// value of 1 or less means no retry.
			if (executionCount < retry) {
				return true;
			}
			return false;
		}
	}

	/**
	 * This setter and the ones below affect the pool only if called before the first client()
	 * call.
	 */
	public void setParamTotalMax(int paramTotalMax) {
		this.paramTotalMax = paramTotalMax;
	}

	public void setParamRouteMax(int paramRouteMax) {
		this.paramRouteMax = paramRouteMax;
	}

	public void setParamConnectTimeout(int paramConnectTimeout) {
		this.paramConnectTimeout = paramConnectTimeout;
	}

	public void setParamRequestTimeout(int paramRequestTimeout) {
		this.paramRequestTimeout = paramRequestTimeout;
	}

	public void setParamSocketTimeout(int paramSocketTimeout) {
		this.paramSocketTimeout = paramSocketTimeout;
	}
}
