package esign.utils.modeladapter.impl;

import com.google.gson.JsonElement;

import esign.utils.http.HttpExtend;
import esign.utils.httpclient.Method;
import esign.utils.modeladapter.model.SuperModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlBuilder {

	private String path;
	
	private SuperModel model;
	
	public UrlBuilder(String path, SuperModel model) {
		this.path = path;
		this.model = model;
	}
	
	/**
	 * Builds path, then "?" and "name=value&" pairs with encoded values. Example: path "/a/{id}",
	 * path param id=5, query q=x gives "/a/5?q=x".
	 */
	public String build() {
		StringBuilder url = new StringBuilder();
		buildPath(url);
		boolean joiner = hasParams();
		if (joiner) {
			url.append('?');
		}
		buildParam(url);
		buildGetBody(url);
		// Only valid because hasParams returned true, meaning at least the '?' was appended.
		if (joiner) {
			// drop the trailing '&' (or the '?' if nothing was appended)
			url.setLength(url.length() - 1);
		}
		return url.toString();
	}
	
	/**
	 * Must return true only when build will append something. A GET whose json holds only null
	 * values still returns true, leaving just the '?' to drop.
	 */
	private boolean hasParams() {
		if (model == null) {
			return false;
		}
		if (model.getParams() != null && !model.getParams().isEmpty()) {
			return true;
		}
		if (model.getMethod().equals(Method.Get) && !model.getJson().entrySet().isEmpty()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Each "{name}" placeholder is replaced everywhere in the path; values are cast to String, so
	 * a non-String path value throws ClassCastException.
	 */
	private void buildPath(StringBuilder url) {
		if (model.getPaths() != null && !model.getPaths().isEmpty()) {
			String built = this.path;
			List<HttpExtend> paths = model.getPaths();
			for (HttpExtend item : paths) {
				StringBuilder replace = new StringBuilder();
				replace.append("{").append(item.getName()).append("}");
				built = built.replace(replace, (String)item.getValue());
			}	
			url.append(built);
		} else {
			url.append(this.path);
		}
	}
	
	private void buildParam(StringBuilder url) {
		if (model.getParams() != null && !model.getParams().isEmpty()) {
			for (HttpExtend param : model.getParams()) {
				url.append(param.getName()).append('=').append(encode(String.valueOf(param.getValue()))).append('&');
			}
		}
	}
	
	/**
	 * Body fields go into the query string only for GET; other methods send them elsewhere. Null
	 * and JsonNull values are skipped.
	 */
	private void buildGetBody(StringBuilder url) {
		if (!model.getMethod().equals(Method.Get)) {
			return;
		}
		Set<Map.Entry<String, JsonElement>> set = model.getJson().entrySet();
		if (set.isEmpty()) {
			return;
		}
		for (Map.Entry<String, JsonElement> e : set) {
			if (e.getValue() == null || e.getValue().isJsonNull()) {
				continue;
			}
			url.append(e.getKey()).append('=').append(encode(e.getValue().getAsString())).append('&');
		}
	}

	/**
	 * Query values are form-encoded in UTF-8, so '&', '=', '#' and spaces stay inside their value.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
}
