/*
 * Builds SubTailorModel instances from three providers, setting the API, session cache and task
 * executor after construction instead of through the constructor. get delegates to
 * provideInstance, which pulls a value from each provider every time it is called. newInstance is
 * the one path that skips those setters.
 */
package com.module.butler.mvp.subtailor;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTailorModel_Factory implements Factory<SubTailorModel> {
    private Provider<ButlerApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;

    public SubTailorModel_Factory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    public static SubTailorModel_Factory create(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        return new SubTailorModel_Factory(apiProvider, cacheProvider, taskExecutorProvider);
    }

    @Override
    public SubTailorModel get() {
        return provideInstance(apiProvider, cacheProvider, taskExecutorProvider);
    }

    public static SubTailorModel provideInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        SubTailorModel instance = new SubTailorModel();
        // Each provider's get runs once per model built, so whether models share the api, session
        // and executor depends on how those providers are scoped.
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        return instance;
    }

    /**
     * Unlike provideInstance, this skips all three injector calls and returns the bare model.
     */
    public static SubTailorModel newInstance() {
        return new SubTailorModel();
    }
}
