/*
 * Builds ServiceDetailModel for the dependency graph. Each get call resolves every provider again
 * and returns a new model. The model first receives its API client, user session and thread
 * executor through ModelInjector, then its service id through ServiceDetailModelInjector.
 * createInstance skips all of these setters.
 */
package com.module.customer.mvp.service.detail;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailModelFactory implements Factory<ServiceDetailModel> {
    private Provider<CustomerApi> customerApiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<Long> serviceIdProvider;

    public ServiceDetailModelFactory(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<Long> serviceIdProvider) {
        this.customerApiProvider = customerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.serviceIdProvider = serviceIdProvider;
    }

    @Override
    public ServiceDetailModel get() {
        // Delegates to newInstance, so get and direct callers build models the same way.
        return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider, serviceIdProvider);
    }

    public static ServiceDetailModel newInstance(Provider<CustomerApi> customerApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Long> serviceIdProvider) {
        ServiceDetailModel instance = new ServiceDetailModel();
        ModelInjector.setApi(instance, customerApiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        // The Long from ServiceDetailIdFactory is unboxed into the model's primitive field.
        ServiceDetailModelInjector.injectServiceId(instance, serviceIdProvider.get());
        return instance;
    }

    public static ServiceDetailModel createInstance(){
        return new ServiceDetailModel();
    }
}
