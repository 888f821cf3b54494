/*
 * Refreshes the models of a given enum class from a remote source right away, then schedules a
 * daemon timer that repeats the refresh at the configured interval. Only the first call whose
 * immediate refresh succeeds creates the timer. Later calls refresh immediately but add no task,
 * so the timer keeps the first call's enum class and config.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.exception.SuperException;
import esign.utils.modeladapter.impl.RefreshModels;
import esign.utils.modeladapter.impl.RefreshModelsTask;
import esign.utils.modeladapter.model.AbstractModelType;

import java.util.Timer;

import org.apache.http.annotation.ThreadSafe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ThreadSafe
public enum ModelsInitializer {

    /**
     * 单例
     * 
     */
    INSTANCE;

    private static final Logger LOGGER = LoggerFactory.getLogger(ModelsInitializer.class);

    private static volatile Timer updateTimer = null;

    /**
     * 刷新模型
     * 
     * @param modelsEnumClass
     *            指定枚举类
     * @param config
     *            初始化参数配置
     * @throws SuperException
     */
    public <T extends Enum<T> & AbstractModelType> void refresh(Class<T> modelsEnumClass,
            ModelsInitializerConfig config) throws SuperException {

        LOGGER.info("refresh the models. url:{}", config.getUrl());
        LOGGER.info("refresh the models. interval:{}", config.getRefreshInterval());
        /*
         * 立即刷新
         */
        RefreshModels.refresh(modelsEnumClass, config);

        /*
         * 避免重复创建任务
         */
        if (updateTimer != null) {
            return;
        }
        synchronized (this) {
            /*
             * 创建任务
             */
            if (updateTimer != null) {
                return;
            }
            // The interval is both the first delay and the period, in milliseconds; Timer rejects
            // a period of zero or less with IllegalArgumentException.
            updateTimer = new Timer(true);
            updateTimer
                    .schedule(new RefreshModelsTask(modelsEnumClass, config), config.getRefreshInterval(), config.getRefreshInterval());
        }
    };
}
