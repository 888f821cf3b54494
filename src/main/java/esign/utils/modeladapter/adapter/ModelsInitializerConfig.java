/*
 * Supplies the project credentials, source URL, security settings, initialising options and
 * refresh interval that model refreshing reads.
 */
package esign.utils.modeladapter.adapter;

import esign.utils.httpclient.ProjectAccesser;
import esign.utils.modeladapter.adapter.model.ModelsSecurity;

/**
 * 接口初始化配置参数
 * 
 */
public interface ModelsInitializerConfig {
    ProjectAccesser getProjectAccesser();

    /**
     * 模型数据来源URL
     * 
     * @return
     */
    String getUrl();

    /**
     * 安全相关参数配置
     * 
     * @return
     */
    ModelsSecurity getSecurity();

    /**
     * 模型初始化配置
     * 
     * @return
     */
    ModelsInitializing getInitializing();
    
    /**
     * ModelsInitializer uses this as both the delay and the period of its timer, in milliseconds,
     * so it must be positive.
     */
    long getRefreshInterval();
}
