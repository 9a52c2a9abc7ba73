/*
 * Builds IncomeDetailModelImpl instances. The no-arg constructor runs first, then ModelInjector
 * sets the API, the user session and the task executor. Each value is read from its provider on
 * every get call, so each call yields a new model.
 */
package com.module.supplier.mvp.income.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailModelFactory implements Factory {
    private Provider<SupplierApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;

    public IncomeDetailModelFactory(Provider<SupplierApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public Object get() {
        return createModel();
    }

    public IncomeDetailModelImpl createModel() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
    }

    /**
     * Values are set in the order API, cache, executor; both get and createModel end up here.
     */
    public static IncomeDetailModelImpl newInstance(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
            Provider<TaskExecutor> taskExecutorProvider) {
        IncomeDetailModelImpl result = new IncomeDetailModelImpl();
        ModelInjector.setApi(result, apiProvider.get());
        ModelInjector.setCache(result, cacheProvider.get());
        ModelInjector.setThreadConfig(result, taskExecutorProvider.get());
        return result;
    }

    /**
     * Returns a model with no API, cache or executor set.
     */
    public static IncomeDetailModelImpl newModelInstance() {
        return new IncomeDetailModelImpl();
    }
}
