/*
 * Assembles PayOrderModelImpl for the Dagger graph. It creates the model with its no-argument
 * constructor, then fills in the API, user session, task executor, preset customer and upstream
 * order id from their providers. The shared base members are set through ModelInjector. The two
 * fields specific to this model are set through PayOrderModelInjector.
 */
package com.module.butler.mvp.order.create.type.pay;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.CustomerBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderModelFactory implements Factory {
    private Provider<ButlerApi> apiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<CustomerBean> customerProvider;

    /**
     * Supplies the upstream order id. Whether it is empty decides the request shape, the
     * validation rules and which price field the user edits.
     */
    private Provider<String> upOrderIdProvider;

    public PayOrderModelFactory(Provider<ButlerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<CustomerBean> customerProvider, Provider<String> upOrderIdProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.customerProvider = customerProvider;
        this.upOrderIdProvider = upOrderIdProvider;
    }

    @Override
    public Object get() {
        return createModel();
    }

    public PayOrderModelImpl createModel() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider, customerProvider, upOrderIdProvider);
    }

    public static PayOrderModelImpl newInstance(Provider<ButlerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<CustomerBean> customerProvider, Provider<String> upOrderIdProvider) {
        // Each call builds a new model and takes a value from every provider.
        PayOrderModelImpl instance = new PayOrderModelImpl();
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        PayOrderModelInjector.injectCustomer(instance, customerProvider.get());
        PayOrderModelInjector.injectUpOrderId(instance, upOrderIdProvider.get());
        return instance;
    }

    /**
     * Returns a model with none of the injected members set.
     */
    public static PayOrderModelImpl create() {
        return new PayOrderModelImpl();
    }
}
