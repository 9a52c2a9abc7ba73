package com.module.customer.mvp.msg.group;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgGroupModelFactory implements Factory<MsgGroupModel> {
    private Provider<CustomerApi> customerApiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    public MsgGroupModelFactory(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.customerApiProvider = customerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public MsgGroupModel get() {
        return provideInstance();
    }

    public MsgGroupModel provideInstance() {
        return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider);
    }

    public static MsgGroupModel newInstance(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        MsgGroupModel instance = new MsgGroupModel();
        ModelInjector.setApi(instance, customerApiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        return instance;
    }

    public static MsgGroupModel newInstance() {
        return new MsgGroupModel();
    }
}
