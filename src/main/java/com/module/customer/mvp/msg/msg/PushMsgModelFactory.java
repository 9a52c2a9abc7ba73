package com.module.customer.mvp.msg.msg;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMsgModelFactory implements Factory<PushMsgModel> {
    private Provider<CustomerApi> customerApiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> executorProvider;

    private Provider<String> titleProvider;

    private Provider<String> typeProvider;

    public PushMsgModelFactory(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> executorProvider,
            Provider<String> titleProvider, Provider<String> typeProvider) {
        this.customerApiProvider = customerApiProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.titleProvider = titleProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public PushMsgModel get() {
        return provideInstance();
    }

    public PushMsgModel provideInstance() {
        return newInstance(customerApiProvider, cacheProvider, executorProvider, titleProvider, typeProvider);
    }

    public static PushMsgModel newInstance(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> executorProvider,
            Provider<String> titleProvider, Provider<String> typeProvider) {
        PushMsgModel instance = new PushMsgModel();
        ModelInjector.setApi(instance, customerApiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, executorProvider.get());
        PushMsgModelInjector.injectTitle(instance, titleProvider.get());
        PushMsgModelInjector.injectType(instance, typeProvider.get());
        return instance;
    }

    public static PushMsgModel newInstance() {
        return new PushMsgModel();
    }
}
