package com.module.butler.mvp.msg.platform;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating PlatformNotifyModel objects.
 */
public final class PlatformNotifyModelFactory implements Factory<PlatformNotifyModel> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public PlatformNotifyModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  /**
   * Every call builds a new model; nothing is cached.
   */
  @Override
  public PlatformNotifyModel get() {
    return createModel();
  }

  /**
   * Creates the model.
   *
   * @return the platform notify model
   */
  public PlatformNotifyModel createModel() {
    // Each call takes a fresh value from each provider.
    return newModel(apiProvider, userSessionProvider, taskExecutorProvider);
  }

  /**
   * New model.
   *
   * @param apiProvider the api provider
   * @param userSessionProvider the user session provider
   * @param taskExecutorProvider the task executor provider
   * @return the platform notify model
   */
  public static PlatformNotifyModel newModel(Provider<ButlerApi> apiProvider, Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The API, session and executor are set on the new instance before it is returned, so the
    // model is complete on return.
    PlatformNotifyModel instance = new PlatformNotifyModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, userSessionProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    return instance;
  }

  /**
   * Returns a model with no API, session or executor set; loadRecords needs the API first.
   */
  public static PlatformNotifyModel newInstance() {
    return new PlatformNotifyModel();
  }
}
