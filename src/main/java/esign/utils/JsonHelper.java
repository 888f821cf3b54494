/*
 * Converts between Java objects and json through one shared Gson instance, and turns Gson's syntax
 * errors into the library's InvalidFormat error after logging them.
 */
package esign.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Json conversion over Gson; @SerializedName names are honoured.
 */
public abstract class JsonHelper {

	private static final Logger LOGGER = LoggerFactory.getLogger(JsonHelper.class);

	/**
	 * A Gson instance is thread-safe, so one static instance serves every call.
	 */
	private static final Gson GSON = new Gson();

	public static JsonElement toGsonElement(Object obj) {
		return GSON.toJsonTree(obj);
	}

	public static <T> T fromJson(JsonElement json, Class<T> cls) throws SuperException {
		try {
			return GSON.fromJson(json, cls);
		} catch (JsonSyntaxException e) {
			LOGGER.error("invalid json for {}.", cls, e);
			throw ErrorsDiscriptor.InvalidFormat.e(e);
		}
	}

	/**
	 * A null string gives null, since Gson returns null for null input; unlike fromJson, the log
	 * line here holds the text that failed rather than the target class.
	 */
	public static <T> T fromString(String json, Class<T> cls) throws SuperException {
		try {
			return GSON.fromJson(json, cls);
		} catch (JsonSyntaxException e) {
			LOGGER.error("invalid json. string:{}", json, e);
			throw ErrorsDiscriptor.InvalidFormat.e(e);
		}
	}

	private JsonHelper() {
	}
}
