/*
 * Builds TemporaryModel instances with their collaborators set. newInstance creates the model
 * through its constructor, then fills in the API, the user session, the task executor and the
 * remark, each taken from its provider at that moment; get and provideModel both go through it.
 * create returns a model with none of these set.
 */
package com.module.customer.mvp.require.temporary;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import javax.inject.Provider;

public final class TemporaryModelFactory implements dagger.internal.Factory {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<String> remarkProvider;

  public TemporaryModelFactory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> sessionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> remarkProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.remarkProvider = remarkProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public TemporaryModel provideModel() {
    return newInstance(apiProvider, sessionProvider, taskExecutorProvider, remarkProvider);
  }

  public static TemporaryModel newInstance(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> sessionProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<String> remarkProvider) {
    TemporaryModel temporaryModel = new TemporaryModel();
    ModelInjector.setApi(temporaryModel, apiProvider.get());
    ModelInjector.setCache(temporaryModel, sessionProvider.get());
    ModelInjector.setThreadConfig(temporaryModel, taskExecutorProvider.get());
    // remark is package-private in TemporaryModel, so it is set through TemporaryModelInjector in
    // the same package and not through ModelInjector.
    TemporaryModelInjector.setRemark(temporaryModel, remarkProvider.get());
    return temporaryModel;
  }

  public static TemporaryModel create() {
    return new TemporaryModel();
  }
}
