/*
 * Builds MsgNotificationModel instances for injection. Each get() call creates a new model. It
 * then asks every provider in turn: the api, cache and thread settings go in through
 * ModelInjector, and listType and bundleData go in through MsgNotificationModelInjector.
 */
package com.module.butler.mvp.notification.msg;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import javax.inject.Provider;

public final class MsgNotificationModelFactory implements dagger.internal.Factory<MsgNotificationModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Integer> listTypeProvider;

  private Provider<String> bundleDataProvider;

  public MsgNotificationModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Integer> listTypeProvider, Provider<String> bundleDataProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.listTypeProvider = listTypeProvider;
    this.bundleDataProvider = bundleDataProvider;
  }

  @Override
  public MsgNotificationModel get() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider, listTypeProvider, bundleDataProvider);
  }

  /**
   * The model must have all five values before requestPage runs, because createRequest uses api
   * and listType, and the presenter's onCreate reads bundleData.
   */
  public static MsgNotificationModel newInstance(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> listTypeProvider, Provider<String> bundleDataProvider) {
    MsgNotificationModel instance = new MsgNotificationModel();
    
    ModelInjector.setApi(instance, apiProvider.get());
    
    ModelInjector.setCache(instance, cacheProvider.get());
    
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    
    // Unboxing throws a NullPointerException if the list-type provider returns null.
    MsgNotificationModelInjector.setListType(instance, listTypeProvider.get().intValue());
    
    MsgNotificationModelInjector.setBundleData(instance, bundleDataProvider.get());
    return instance;
  }

  /**
   * Returns a model with no injected values: api, listType and bundleData stay unset.
   */
  public static MsgNotificationModel create() {
    return new MsgNotificationModel();
  }
}
