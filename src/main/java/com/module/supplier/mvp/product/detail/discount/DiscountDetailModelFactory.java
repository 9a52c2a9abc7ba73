/*
 * Builds the discount detail model. newInstance creates the model, then sets its api, user
 * session, task executor and discount id, each taken from its own provider at that moment. Every
 * get builds a new model instance.
 */
package com.module.supplier.mvp.product.detail.discount;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailModelFactory implements Factory<DiscountDetailModelImpl> {
    private Provider<SupplierApi> apiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<Long> idProvider;

    public DiscountDetailModelFactory(Provider<SupplierApi> apiProvider,
                                      Provider<UserSession> cacheProvider,
                                      Provider<TaskExecutor> taskExecutorProvider,
                                      Provider<Long> idProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.idProvider = idProvider;
    }

    @Override
    public DiscountDetailModelImpl get() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider, idProvider);
    }

    public static DiscountDetailModelImpl newInstance(Provider<SupplierApi> apiProvider,
                                                            Provider<UserSession> cacheProvider,
                                                            Provider<TaskExecutor> taskExecutorProvider,
                                                            Provider<Long> idProvider) {
        // The constructor takes no arguments. All dependencies are set afterwards through the
        // injector helpers, so the model is incomplete until the last of these lines runs.
        DiscountDetailModelImpl instance = new DiscountDetailModelImpl();
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        // The Long from the id provider is unboxed into the model's long field. Without a launch
        // extra it is -1, and the model then sends -1 in its requests.
        DiscountDetailModelInjector.injectId(instance, idProvider.get());
        return instance;
    }

    /**
     * Returns a model with no api, cache, executor or id set, so those must be injected before it
     * is used.
     */
    public static DiscountDetailModelImpl create() {
        return new DiscountDetailModelImpl();
    }
}
