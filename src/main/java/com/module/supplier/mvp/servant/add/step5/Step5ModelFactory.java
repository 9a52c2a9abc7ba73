/*
 * Builds Step5ModelImpl instances for dependency injection. Each create call makes a new model,
 * then sets its API, user session cache and task executor through ModelInjector. Both get and the
 * instance create go through the static create with the stored providers. createEmpty returns a
 * model with none of those three set.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step5ModelFactory implements Factory<Step5ModelImpl> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  public Step5ModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public Step5ModelImpl get() {
    return create();
  }

  public Step5ModelImpl create() {
    return create(apiProvider, userSessionProvider, taskExecutorProvider);
  }

  public static Step5ModelImpl create(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    Step5ModelImpl step5ModelImpl = new Step5ModelImpl();
    // Each provider is asked once per new model, so the model holds whatever instance the provider
    // hands out at that moment.
    ModelInjector.setApi(step5ModelImpl, apiProvider.get());
    ModelInjector.setCache(step5ModelImpl, userSessionProvider.get());
    ModelInjector.setThreadConfig(step5ModelImpl, taskExecutorProvider.get());
    return step5ModelImpl;
  }

  public static Step5ModelImpl createEmpty() {
    return new Step5ModelImpl();
  }
}
