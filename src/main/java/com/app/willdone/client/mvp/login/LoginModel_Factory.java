/*
 * Builds LoginModel instances for dependency injection. Each get() creates a new model, then sets
 * its API, session cache and executor through ModelInjector, in that order. create() returns a
 * model with none of these set.
 */
package com.app.willdone.client.mvp.login;

import com.app.willdone.client.api.UserApi;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory {
    private Provider<UserApi> apiProvider;

    private Provider<UserSession> loginCacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    public LoginModel_Factory(Provider<UserApi> apiProvider,
            Provider<UserSession> loginCacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        this.apiProvider = apiProvider;
        this.loginCacheProvider = loginCacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public LoginModel get() {
        return createInstance();
    }

    public LoginModel createInstance() {
        return newInstance(apiProvider, loginCacheProvider, taskExecutorProvider);
    }

    /**
     * The setters run after construction because the model's constructor takes no arguments. Each
     * provider is queried once per call, so the model holds whatever instances the providers
     * return at that moment.
     */
    public static LoginModel newInstance(Provider<UserApi> apiProvider, Provider<UserSession> loginCacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        LoginModel loginModel = new LoginModel();
        ModelInjector.setApi(loginModel, apiProvider.get());
        ModelInjector.setCache(loginModel, loginCacheProvider.get());
        ModelInjector.setThreadConfig(loginModel, taskExecutorProvider.get());
        return loginModel;
    }

    public static LoginModel create() {
        return new LoginModel();
    }
}
