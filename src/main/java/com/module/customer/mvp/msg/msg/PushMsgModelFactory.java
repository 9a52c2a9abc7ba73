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

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<String> titleProvider;

    private Provider<String> typeProvider;

    public PushMsgModelFactory(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<String> titleProvider, Provider<String> typeProvider) {
        this.customerApiProvider = customerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.titleProvider = titleProvider;
        this.typeProvider = typeProvider;
    }

    @Override
    public PushMsgModel get() {
        return provideInstance();
    }

    public PushMsgModel provideInstance() {
        return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider, titleProvider, typeProvider);
    }

    public static PushMsgModel newInstance(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<String> titleProvider, Provider<String> typeProvider) {
        PushMsgModel instance = new PushMsgModel();
        ModelInjector.setApi(instance, customerApiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        PushMsgModelInjector.injectTitle(instance, titleProvider.get());
        PushMsgModelInjector.injectType(instance, typeProvider.get());
        return instance;
    }

    public static PushMsgModel newInstance() {
        return new PushMsgModel();
    }
}
