/*
 * Builds a PlatformResourceModel by calling its constructor. It then sets the API, session cache
 * and task executor through ModelInjector, and the type and extra data through
 * PlatformResourceModelInjector. get and create both end in newInstance, so every call returns a
 * new model whose paging starts at page 0 with a default of 4 pages.
 */
package com.module.butler.mvp.platformresource;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformResourceModel_Factory implements Factory<PlatformResourceModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Integer> typeProvider;

  private Provider<String> extraDataProvider;

  public PlatformResourceModel_Factory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> typeProvider, Provider<String> extraDataProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.typeProvider = typeProvider;
    this.extraDataProvider = extraDataProvider;
  }

  @Override
  public PlatformResourceModel get() {
    return create();
  }

  public PlatformResourceModel create() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, typeProvider, extraDataProvider);
  }

  public static PlatformResourceModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> typeProvider, Provider<String> extraDataProvider) {
    PlatformResourceModel instance = new PlatformResourceModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // typeProvider.get() is unboxed into the int parameter, so a null from that provider throws
    // NullPointerException here.
    PlatformResourceModelInjector.injectType(instance, typeProvider.get());
    PlatformResourceModelInjector.injectExtraData(instance, extraDataProvider.get());
    return instance;
  }

  /**
   * Skips all setters, so type stays 0 and extraData stays null.
   */
  public static PlatformResourceModel newEmptyInstance() {
    return new PlatformResourceModel();
  }
}
