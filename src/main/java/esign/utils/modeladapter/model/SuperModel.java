/*
 * Describes one outgoing API request by its key, http method, url and parameters. Values go into
 * three containers: path params, query params and a JSON body. addParamOptional picks the
 * container from the optional mode chosen at construction, BODY by default. UrlBuilder replaces
 * path placeholders from paths and appends params as query pairs, and for GET it also turns
 * non-null body fields into query pairs.
 */
package esign.utils.modeladapter.model;

import com.google.gson.JsonObject;

import esign.utils.http.HttpExtend;
import esign.utils.http.HttpExtendType;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.Optional;

import java.util.ArrayList;
import java.util.List;

public class SuperModel {

	/**
	 * Null unless set; ModelFactory.createModel fills in the refreshed url only while this is
	 * still null, so a url set by a subclass constructor takes priority.
	 */
	private String url;

	private String key;

	private Method method;

	private Optional optional;

	private JsonObject json;

	/**
	 * Extra typed http items that subclasses add through addExtend; the path and query lists
	 * always use type NORMAL.
	 */
	private List<HttpExtend> extend;	
	
	/**
	 * path parameters
	 */
	private List<HttpExtend> paths;

	/**
	 * QueryString parameters
	 */
	private List<HttpExtend> params;

	/**
	 * Defaults to BODY, so addParamOptional puts values into the JSON body.
	 */
	public SuperModel(String key, Method method) {
		json = new JsonObject();
		extend = new ArrayList<>();
		paths = new ArrayList<>();
		params = new ArrayList<>();
		this.key = key;
		this.method = method;
		this.optional = Optional.BODY;
	}
	
	public SuperModel(String key, Method method, Optional optional) {
		json = new JsonObject();
		extend = new ArrayList<>();
		paths = new ArrayList<>();
		params = new ArrayList<>();
		this.key = key;
		this.method = method;
		this.optional = optional;
	}

	/**
	 * @return the json
	 */
	public JsonObject getJson() {
		return json;
	}

	/**
	 * @param json the json to set
	 */
	public void setJson(JsonObject json) {
		this.json = json;
	}

	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the method
	 */
	public Method getMethod() {
		return method;
	}

	/**
	 * @return the optional
	 */
	public Optional getOptional() {
		return optional;
	}

	public void addPathParam(String name, Object value) {
		paths.add(new HttpExtend(HttpExtendType.NORMAL, name, value));
	}
	
	public void addQueryParam(String name, Object value) {
		params.add(new HttpExtend(HttpExtendType.NORMAL, name, value));
	}
	
	public void addBodyParam(String name, String value) {
		// A null value is skipped, so the key never reaches the body or a GET query.
		if (value == null) return;
		json.addProperty(name, value);
	}
	
	public boolean has(String key) {
		if (!json.has(key) && !paths.contains(key) && !params.contains(key)) {
			return false;
		}
		return true;
	}

	public void addParamOptional(String key, Object val) {
		// A mode other than the three handled cases drops the value.
		switch (optional) {
		case PATH:
			this.addPathParam(key, val);
			break;
		case QUERY:
			this.addQueryParam(key, val);
			break;
		case BODY:
			// The cast needs a String or null in BODY mode; any other type throws
			// ClassCastException.
			this.addBodyParam(key, (String)val);
			break;
		default:
			break;
		}
	}
	
	/**
	 * adds an extended http item of the given type
	 */
	protected void addExtend(HttpExtendType type, String name, Object value) {
		this.extend.add(new HttpExtend(type, name, value));
	}

	/**
	 * @return the extend
	 */
	public List<HttpExtend> getExtends() {
		// Returns the list itself, so a caller's changes alter this model.
		return extend;
	}

	public List<HttpExtend> getPaths() {
		return paths;
	}

	public List<HttpExtend> getParams() {
		return params;
	}
	
}
