/*
 * Wraps a model refresh as a TimerTask so a Timer can run it again and again: each run calls
 * RefreshModels.refresh with the stored enum class and config, which fetches urls and writes them
 * into each enum constant's factory.
 */
package esign.utils.modeladapter.impl;

import esign.utils.modeladapter.adapter.ModelsInitializerConfig;
import esign.utils.modeladapter.model.AbstractModelType;

import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RefreshModelsTask<T extends Enum<T> & AbstractModelType> extends TimerTask {

	private ModelsInitializerConfig config;
	
	private Class<T> modelsEnumClass;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(RefreshModelsTask.class);
	
	public RefreshModelsTask(Class<T> modelsEnumClass, ModelsInitializerConfig config) {
		this.config = config;
		this.modelsEnumClass = modelsEnumClass;
	}
	
	@Override
	public void run() {
		try {
			RefreshModels.refresh(modelsEnumClass, config);
		} catch (Exception e) {
			LOGGER.error("refresh url into models failed.", e);
		}
	}

	
}
