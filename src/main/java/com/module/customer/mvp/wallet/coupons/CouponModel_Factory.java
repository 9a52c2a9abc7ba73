/*
 * Creates CouponModel instances and fills in the API client, user session and task executor from
 * the given providers. get delegates to the three-argument newInstance. The no-argument
 * newInstance returns a model with none of these set.
 */
package com.module.customer.mvp.wallet.coupons;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
    private final Provider<CustomerApi> apiProvider;

    private final Provider<UserSession> cacheProvider;

    private final Provider<TaskExecutor> taskExecutorProvider;

    public CouponModel_Factory(Provider<CustomerApi> apiProvider,
                               Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public CouponModel get() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
    }

    /**
     * create stores the providers only; each later get builds another model.
     */
    public static CouponModel_Factory create(Provider<CustomerApi> apiProvider,
                                             Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        return new CouponModel_Factory(apiProvider, cacheProvider, taskExecutorProvider);
    }

    public static CouponModel newInstance() {
        return new CouponModel();
    }

    public static CouponModel newInstance(Provider<CustomerApi> apiProvider,
                                          Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        CouponModel instance = new CouponModel();
        // These are set through ModelInjector because the constructor takes no arguments. The
        // model must receive its api before loadCoupons runs, since that method calls it.
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        return instance;
    }
}
