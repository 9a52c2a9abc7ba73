/*
 * Builds PushMsgModel instances. It creates each model, then sets the API, user session, task
 * executor and both bundle strings from their providers. Each get() call makes a fresh model, so
 * no page state is shared between instances.
 */
package com.module.butler.mvp.msg.msg;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMsgModelFactory implements Factory<PushMsgModel> {
    private Provider<ButlerApi> butlerApiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<String> bundleDataProvider;
    private Provider<String> bundleData2Provider;

    public PushMsgModelFactory(Provider<ButlerApi> butlerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<String> bundleDataProvider, Provider<String> bundleData2Provider) {
        this.butlerApiProvider = butlerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.bundleDataProvider = bundleDataProvider;
        this.bundleData2Provider = bundleData2Provider;
    }

    @Override
    public PushMsgModel get() {
        // Every call goes to newInstance, so each request for a model resolves all five providers
        // again.
        return newInstance(butlerApiProvider, cacheProvider, taskExecutorProvider, bundleDataProvider, bundleData2Provider);
    }

    public static PushMsgModel newInstance(Provider<ButlerApi> butlerApiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<String> bundleDataProvider, Provider<String> bundleData2Provider) {
        PushMsgModel instance = new PushMsgModel();
        // Base dependencies are set before the bundle strings. A failing provider leaves the
        // half-built instance unused, because the exception escapes before it is returned.
        ModelInjector.setApi(instance, butlerApiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        // The order of the two string providers matters: bundleData comes from "bundle_data" and
        // bundleData2 from "bundle_data2", so swapping them swaps the title with the request
        // argument.
        PushMsgModelMembersInjector.injectBundleData(instance, bundleDataProvider.get());
        PushMsgModelMembersInjector.injectBundleData2(instance, bundleData2Provider.get());
        return instance;
    }

    /**
     * Returns a bare model with none of the dependencies above set.
     */
    public static PushMsgModel create() {
      return new PushMsgModel();
    }
}
