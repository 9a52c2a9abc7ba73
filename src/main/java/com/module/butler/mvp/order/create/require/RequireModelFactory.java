/*
 * Builds a RequireModel by constructing it and then setting the API, session cache, task executor
 * and module-item list from their providers. get and createModel both go through newInstance,
 * which calls each provider once per model built. createEmpty returns a model without any of this
 * setup.
 */
package com.module.butler.mvp.order.create.require;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ModuleBean;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RequireModelFactory implements Factory {

    private Provider<ButlerApi> butlerApiProvider;
    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<ArrayList<ModuleBean.ModuleItemBean>> moduleItemsProvider;

    public RequireModelFactory(Provider<ButlerApi> butlerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<ArrayList<ModuleBean.ModuleItemBean>> moduleItemsProvider) {
        this.butlerApiProvider = butlerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.moduleItemsProvider = moduleItemsProvider;
    }

    @Override
    public Object get() {
        return this.createModel();
    }

    public RequireModel createModel() {
        return newInstance(this.butlerApiProvider, this.cacheProvider, this.taskExecutorProvider, this.moduleItemsProvider);
    }

    public static RequireModel newInstance(Provider<ButlerApi> butlerApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<ArrayList<ModuleBean.ModuleItemBean>> moduleItemsProvider) {
        RequireModel model = new RequireModel();
        ModelInjector.setApi(model, butlerApiProvider.get());
        ModelInjector.setCache(model, cacheProvider.get());
        ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
        // moduleItems is package-private in RequireModel, so this package's injector sets it
        // rather than the shared ModelInjector.
        RequireModelInjector.injectModuleItems(model, moduleItemsProvider.get());
        return model;
    }

    public static RequireModel createEmpty() {
        return new RequireModel();
    }
}
