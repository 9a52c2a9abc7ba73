/*
 * Dagger factory that builds a new Step3Model on each get call. newInstance creates the model and
 * then sets the API, the user session and the task executor through ModelInjector, taking each
 * from its provider once. newEmptyModel returns a model with none of these set.
 */
package com.module.supplier.mvp.servant.add.step3;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step3Model_Factory implements Factory<Step3Model> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public Step3Model_Factory(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
public Step3Model get() {
    return createModel();
  }

  public Step3Model createModel() {
    return newInstance(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static Step3Model newInstance(Provider<SupplierApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The constructor takes no arguments, so the dependencies are set afterwards. save relies on
    // the API having been set here.
    Step3Model model = new Step3Model();
    ModelInjector.setApi(model, apiProvider.get());
    ModelInjector.setCache(model, cacheProvider.get());
    ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
    return model;
  }

  public static Step3Model newEmptyModel() {
    return new Step3Model();
  }
}
