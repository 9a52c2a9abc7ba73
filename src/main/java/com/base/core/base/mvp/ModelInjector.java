/*
 * Static setters that write a model's api, session and executor fields directly; subscribeResponse
 * needs the executor set before its first call.
 */
package com.base.core.base.mvp;

import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;

public final class ModelInjector<API> {

    public static <API> void setApi(BaseModelImpl<API> baseModel, API api) {
        baseModel.api = api;
    }

    public static <API> void setCache(BaseModelImpl<API> baseModel, UserSession cache) {
        baseModel.cache = cache;
    }

    public static <API> void setThreadConfig(BaseModelImpl<API> baseModel, TaskExecutor threadConfig) {
        baseModel.threadConfig = threadConfig;
    }

}
