/*
 * Builds ModulesModel for Dagger. Each call pulls an API client, a session and a task executor
 * from the providers and installs them through ModelInjector, since the model's constructor takes
 * no arguments.
 */
package com.module.customer.mvp.modules;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and create gives the typed model.
 */
public final class ModulesModel_Factory implements Factory {
    private Provider<CustomerApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;

    public ModulesModel_Factory(Provider<CustomerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public ModulesModel create() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
    }

    /**
     * The providers are read on every call, so whether models share an API client, session or
     * executor depends on what the providers return.
     */
    public static ModulesModel newInstance(
        Provider<CustomerApi> api,
        Provider<UserSession> cache,
        Provider<TaskExecutor> threadConfig) {
        ModulesModel instance = new ModulesModel();
        ModelInjector.setApi(instance, api.get());
        ModelInjector.setCache(instance, cache.get());
        // The executor provider is passed to setThreadConfig, so it fills the model's thread
        // configuration.
        ModelInjector.setThreadConfig(instance, threadConfig.get());

        return instance;
    }

    /**
     * Returns a model with none of the three dependencies installed.
     */
    public static ModulesModel newEmptyInstance() {
        return new ModulesModel();
    }
}
