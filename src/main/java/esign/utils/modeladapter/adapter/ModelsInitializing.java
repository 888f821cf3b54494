package esign.utils.modeladapter.adapter;

import esign.utils.exception.SuperException;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

/**
 * 模型初始化: the caller's hook, given the platform's url list before the models get their urls.
 * Throwing stops the refresh.
 */
public interface ModelsInitializing {
    /**
     * output is the parsed reply and holds both the http and the https url lists.
     */
    void initializing(InterfaceUrlsOutput output) throws SuperException;
}
