package esign.utils.modeladapter.impl;

import esign.utils.exception.ErrorsDiscriptor;
import esign.utils.exception.SuperException;
import esign.utils.modeladapter.adapter.ModelsInitializerConfig;
import esign.utils.modeladapter.impl.rpc.ProjectUrlsRpc;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrl;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;
import esign.utils.modeladapter.model.AbstractModelType;
import esign.utils.modeladapter.model.ModelFactory;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RefreshModels {

	private static final Logger LOGGER = LoggerFactory.getLogger(RefreshModels.class);
	
	/**
	 * Fetches the project's url list, runs the configured initializing hook on the raw output,
	 * then assigns a url to every constant of the enum. Any failure throws before a single factory
	 * is touched, so models keep their previous urls.
	 */
	public static <T extends Enum<T> & AbstractModelType> void refresh(Class<T> modelsEnumClass, ModelsInitializerConfig config) throws SuperException {
		ModelsSecurityAdapter security = ModelsSecurityAdapter.from(config.getSecurity());
		// get url info from rpc 
		InterfaceUrlsOutput output = ProjectUrlsRpc.refresh(config.getUrl(), config.getProjectAccesser(), security.getJsonKey());
		// init handle for output 
		config.getInitializing().initializing(output);
		setModelTypes(security, output, EnumSet.allOf(modelsEnumClass));
	}
	
	/**
	 * Assigns each model its url from the security's list of output; an empty list throws
	 * ForbiddenProjectAccess before any model is touched.
	 */
	static void setModelTypes(ModelsSecurityAdapter security, InterfaceUrlsOutput output,
			Iterable<? extends AbstractModelType> types) throws SuperException {
		// parse url from output
		List<InterfaceUrl> urls = security.parseRpcOutput(output);
		// checkout whether the url info is exists 
		if (urls == null || urls.isEmpty()) {
			// An empty or null list is taken as the project having no api access, not as "no
			// change".
			LOGGER.error("get url info from open api error. the return url list is empty.");
			throw ErrorsDiscriptor.ForbiddenProjectAccess.e();
		}
		// collect url infos together into a url map
		Map<String, String> map = collect(urls);
		// refresh and prepare models for use
		setModelType(map, types);
	}
	
	/**
	 * hide constructor
	 */
	private RefreshModels() {}
	
	/**
	 * Entries with an empty key or value are dropped; on a duplicate key the later entry wins.
	 */
	private static Map<String, String> collect(List<InterfaceUrl> urls) {
		Map<String, String> map = new HashMap<>(256);
		for (InterfaceUrl url : urls) {
			if (StringUtils.isEmpty(url.getUrlKey()) || StringUtils.isEmpty(url.getUrlValue())) {
				continue;
			}
			map.put(url.getUrlKey(), url.getUrlValue());
		}
		return map;
	}
	
	/**
	 * Every constant is reset, so a key missing from the map clears a url set by an earlier
	 * refresh.
	 */
	private static void setModelType(Map<String, String> urlMapping, Iterable<? extends AbstractModelType> types) throws SuperException {
		for (AbstractModelType type : types) {
			// getKey can rethrow the error recorded when the factory failed to build its model,
			// which aborts the rest of the loop.
			ModelFactory factory = type.factory();
			String url = urlMapping.get(factory.getKey());
			if (url == null) {
				LOGGER.info("this api url is not exist. api:{}", factory.getKey());
				factory.setUrl(null);
			} else {
				factory.setUrl(url);
				LOGGER.debug("fatch config for key:{}", factory.getKey());
				LOGGER.debug("fatch config for url:{}", url);
			}
		}
	}
	
}
