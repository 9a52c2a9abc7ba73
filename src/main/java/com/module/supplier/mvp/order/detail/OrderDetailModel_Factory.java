/*
 * Builds OrderDetailModel instances for dependency injection. It holds one provider per
 * dependency, and on each get it creates a new model and pushes the API, session cache, task
 * executor, order id, mode and tag DAO into it through injector helpers. Every call reads each
 * provider again, so the model receives whatever they supply at that moment.
 */
package com.module.supplier.mvp.order.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast the result.
 */
public final class OrderDetailModel_Factory implements Factory {
    private Provider<SupplierApi> apiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<String> orderIdProvider;

    private Provider<Integer> modeProvider;

    private Provider<ServantTagDao> tagDaoProvider;

    /**
     * The providers are stored without checks; a null provider only fails when get is called.
     */
    public OrderDetailModel_Factory(Provider<SupplierApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<String> orderIdProvider, Provider<Integer> modeProvider,
            Provider<ServantTagDao> tagDaoProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.orderIdProvider = orderIdProvider;
        this.modeProvider = modeProvider;
        this.tagDaoProvider = tagDaoProvider;
    }

    @Override
    public Object get() {
        // No caching happens here, so each call returns a distinct model.
        return provideModel();
    }

    public OrderDetailModel provideModel() {
        return newModel(apiProvider, cacheProvider, taskExecutorProvider, orderIdProvider, modeProvider, tagDaoProvider);
    }

    public static OrderDetailModel newModel(
        Provider<SupplierApi> apiProvider,
        Provider<UserSession> cacheProvider,
        Provider<TaskExecutor> taskExecutorProvider,
        Provider<String> orderIdProvider,
        Provider<Integer> modeProvider,
        Provider<ServantTagDao> tagDaoProvider) {
        // The base-class dependencies (api, cache, executor) are set first, then the model's own
        // fields.
        OrderDetailModel model = new OrderDetailModel();
        ModelInjector.setApi(model, apiProvider.get());
        ModelInjector.setCache(model, cacheProvider.get());
        ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
        OrderDetailFieldInjector.setId(model, orderIdProvider.get());
        // Unboxes the provided Integer; a null value throws NullPointerException here.
        OrderDetailFieldInjector.setBundleData(model, modeProvider.get().intValue());
        OrderDetailFieldInjector.setTagDao(model, tagDaoProvider.get());
        return model;
    }

    /**
     * Returns a bare model with none of the dependencies assigned.
     */
    public static OrderDetailModel newOrderDetailModel() {
        return new OrderDetailModel();
    }
}
