/*
 * Sends a form-encoded POST through HttpUtil.PostResponse and wraps the returned text in a
 * Response, which parses it as a json object when asked. A transport failure and a null body both
 * become Oauth2Exception, and so does a body that is not a json object once asJSONObject is
 * called.
 */
package esign.utils.http;

import esign.utils.exception.Oauth2Exception;
import esign.utils.httpclient.HttpUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.sf.json.JSONException;
import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Posts forms to the open api platform's oauth2 endpoints.
 */
public class HttpClient {

	private static final Logger LOGGER = LoggerFactory.getLogger(HttpClient.class);

	private static final String ENCODING = "UTF-8";

	/**
	 * Sends the params form-encoded in UTF-8 through HttpUtil.PostResponse.
	 * 
	 * @param authenticated unused: the only caller posts without authentication
	 */
	public Response post(String url, PostParameter[] params, boolean authenticated) throws Oauth2Exception {
		String body;
		try {
			// This catch also covers the UnsupportedEncodingException of encodeParameters, a
			// subclass of IOException.
			body = HttpUtil.PostResponse(url, encodeParameters(params));
		} catch (IOException e) {
			LOGGER.error("post failed. url:{}", url, e);
			throw new Oauth2Exception("post to " + url + " failed.", e);
		}
		if (body == null) {
			throw new Oauth2Exception("no response from " + url);
		}
		return new Response(body);
	}

	/**
	 * Joins name=value pairs with '&' in array order, each side URL-encoded, and a null value goes
	 * out empty: (a, "x y") and (b, null) give a=x+y&b=.
	 */
	private static String encodeParameters(PostParameter[] params) throws UnsupportedEncodingException {
		StringBuilder form = new StringBuilder();
		for (PostParameter param : params) {
			// The separator goes before every pair but the first, so no '&' leads or trails.
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(param.getName(), ENCODING)).append('=')
					.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), ENCODING));
		}
		return form.toString();
	}

	/**
	 * The body of a reply.
	 */
	public static class Response {
		private String body;

		public Response(String body) {
			this.body = body;
		}

		/**
		 * Parses on each call; the body stays as text so the error can quote the reply.
		 */
		public JSONObject asJSONObject() throws Oauth2Exception {
			try {
				return JSONObject.fromObject(body);
			} catch (JSONException e) {
				throw new Oauth2Exception("the response is not a json object: " + body, e);
			}
		}
	}
}
