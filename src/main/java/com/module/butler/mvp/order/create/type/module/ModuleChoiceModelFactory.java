/*
 * Creates ModuleChoiceModel instances for Dagger. get delegates to getModel, which passes the
 * three stored providers to the static newModelInstance. Each call builds a new model and sets its
 * ButlerApi, UserSession and TaskExecutor through ModelInjector, taking one value from each
 * provider.
 */
package com.module.butler.mvp.order.create.type.module;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleChoiceModelFactory implements Factory<ModuleChoiceModel> {
    private Provider<ButlerApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;

    public ModuleChoiceModelFactory(Provider<ButlerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public ModuleChoiceModel get() {
        return getModel();
    }

    
    public ModuleChoiceModel getModel() {
        return newModelInstance(apiProvider, cacheProvider, taskExecutorProvider);
    }

    
    public static ModuleChoiceModel newModelInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        ModuleChoiceModel result = new ModuleChoiceModel();
        ModelInjector.setApi(result, apiProvider.get());
        ModelInjector.setCache(result, cacheProvider.get());
        // The TaskExecutor is stored as the model's thread configuration through setThreadConfig.
        ModelInjector.setThreadConfig(result, taskExecutorProvider.get());
        return result;
    }

    
    /**
     * Returns a model with no api, cache or thread configuration set.
     */
    public static ModuleChoiceModel newEmptyModel() {
        return new ModuleChoiceModel();
    }
}
