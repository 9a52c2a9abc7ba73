/*
 * Builds PushMsgModel instances for injection. get and createModel both go through newInstance. It
 * creates the model with its no-argument constructor, then sets the API, user session, task
 * executor and both bundle strings from the stored providers. Every call reads each provider
 * again. create returns a bare model with none of these fields set.
 */
package com.module.supplier.mvp.msg.msg;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMsgModel_Factory implements Factory {
  /**
   * The five providers are stored once by the constructor and read on every createModel call.
   */
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> bundleDataProvider;

  private Provider<String> bundleData2Provider;

  public PushMsgModel_Factory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> bundleDataProvider, Provider<String> bundleData2Provider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.bundleDataProvider = bundleDataProvider;
    this.bundleData2Provider = bundleData2Provider;
  }

  @Override
  public Object get() {
    return createModel();
  }

  public PushMsgModel createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, bundleDataProvider, bundleData2Provider);
  }

  public static PushMsgModel newInstance(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<String> bundleDataProvider, Provider<String> bundleData2Provider) {
    PushMsgModel instance = new PushMsgModel();

    // The base fields are set through ModelInjector first. The model's own strings follow through
    // PushMsgModelInjector, all before the instance is returned.
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    PushMsgModelInjector.setBundleData(instance, bundleDataProvider.get());
    PushMsgModelInjector.setBundleData2(instance, bundleData2Provider.get());

    return instance;
  }

  /**
   * Skips every provider, so api, cache, executor and both bundle strings stay unset.
   */
  public static PushMsgModel create() {
    return new PushMsgModel();
  }
}
