package com.module.customer.mvp.require.temporary;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import javax.inject.Provider;

/**
 * Builds TemporaryModel and fills its injected fields, including the remark string.
 */
public final class TemporaryModelFactory implements dagger.a.c {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<TaskExecutor> executorProvider;

  private Provider<String> remarkProvider;

  @Override
  public Object b() {
    return provideModel();
  }

  public TemporaryModel provideModel() {
    return newInstance(apiProvider, sessionProvider, executorProvider, remarkProvider);
  }

  public static TemporaryModel newInstance(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> sessionProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<String> remarkProvider) {
    // The constructor sets nothing; every dependency is set afterwards through the injectors.
    TemporaryModel temporaryModel = new TemporaryModel();
    ModelInjector.setApi(temporaryModel, apiProvider.b());
    ModelInjector.setCache(temporaryModel, sessionProvider.b());
    ModelInjector.setThreadConfig(temporaryModel, executorProvider.b());
    TemporaryModelInjector.setRemark(temporaryModel, remarkProvider.b());
    return temporaryModel;
  }

  /**
   * Returns a model with no api, session, executor or remark set.
   */
  public static TemporaryModel create() {
    return new TemporaryModel();
  }
}
