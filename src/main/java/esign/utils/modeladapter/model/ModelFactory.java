package esign.utils.modeladapter.model;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelFactory {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(ModelFactory.class);
	
	private String key;

	private String url;
	
	private SuperException error;

	private Class<? extends SuperModel> cls;
	
	/**
	 * A url already set on the new model takes priority over the refreshed one; otherwise a
	 * missing or empty refreshed url fails with UrlAuthority. If instantiation fails here the
	 * recorded error is thrown.
	 */
	public SuperModel createModel() throws SuperException {
		SuperModel model = createRawModel(cls);
		if (model == null) {
			throw error;
		}
		if (model.getUrl() != null) {
			LOGGER.debug("use the default url. url:{}", model.getUrl());
			return model;
		}
		if (url == null || url.isEmpty()) {
			LOGGER.error("this model of api has no url. api:{}", key);
			throw ErrorsDiscriptor.UrlAuthority.e(key);
		}
		model.setUrl(url);
		return model;
	}
	
	/**
	 * Creates one model up front only to read its key; on failure key stays null and the error is
	 * kept for getKey.
	 */
	public ModelFactory(Class<? extends SuperModel> cls) {
		this.cls = cls;
		SuperModel model = createRawModel(cls);
		if (model == null) return;
		key = model.getKey();
	}
	
	/**
	 * Needs a public no-arg constructor; errors are recorded in the field rather than thrown.
	 */
	private SuperModel createRawModel(Class<? extends SuperModel> cls) {
		try {
			return cls.newInstance();
		} catch (Exception e) {
			LOGGER.error("create model failed. cls:{}", cls);
			this.error = ErrorsDiscriptor.InternalService.e(e);
		}
		return null;
	}
	
	/**
	 * Null with no stored error means the model itself had a null key.
	 */
	public String getKey() throws SuperException {
		if (key == null && error != null) {
			throw error;
		}
		return key;
	}
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
