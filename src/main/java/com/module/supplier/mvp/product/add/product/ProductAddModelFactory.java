/*
 * Builds ProductAddModel for dependency injection. Each get call creates a fresh model with the
 * no-argument constructor and fills it from its four providers. The SupplierApi, the user session
 * cache and the task executor are set through ModelInjector, and the intent payload through
 * ProductAddModelInjector. Nothing is cached, so each call also pulls new values from every
 * provider.
 */
package com.module.supplier.mvp.product.add.product;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import java.io.Serializable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductAddModelFactory implements Factory {
    private Provider<SupplierApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<Serializable> sourceProvider;

    public ProductAddModelFactory(Provider<SupplierApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<Serializable> sourceProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ProductAddModel newInstance() {
        return injectModel(apiProvider, cacheProvider, taskExecutorProvider, sourceProvider);
    }

    public static ProductAddModel injectModel(
            Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
            Provider<TaskExecutor> taskExecutorProvider, Provider<Serializable> sourceProvider) {
        // The source is set here, before the presenter's onCreate runs, because loadFormTemplates
        // and the presenter branch on its type.
        ProductAddModel instance = newModel();
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        ProductAddModelInjector.injectSource(instance, sourceProvider.get());
        return instance;
    }

    public static ProductAddModel newModel() {
        return new ProductAddModel();
    }
}
