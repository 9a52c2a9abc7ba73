/*
 * Builds Step6ModelImpl instances for dependency injection. Each create call makes a new model,
 * sets its API, user session cache and task executor through ModelInjector, and sets its tag DAO
 * through Step6ModelInjector. Both get and the instance create call the static create with the
 * stored providers. createEmpty returns a model with none of the four set.
 */
package com.module.supplier.mvp.servant.add.step6;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step6ModelFactory implements Factory<Step6ModelImpl> {
  private Provider<SupplierApi> apiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ServantTagDao> servantTagDaoProvider;

  public Step6ModelFactory(Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.servantTagDaoProvider = servantTagDaoProvider;
  }

  @Override
  public Step6ModelImpl get() {
    return create();
  }

  public Step6ModelImpl create() {
    return create(apiProvider, userSessionProvider, taskExecutorProvider, servantTagDaoProvider);
  }

  public static Step6ModelImpl create(
      Provider<SupplierApi> apiProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ServantTagDao> servantTagDaoProvider) {
    Step6ModelImpl step6ModelImpl = new Step6ModelImpl();
    // Each provider's get is called once per new model, so every model receives whatever instance
    // its provider returns at that moment.
    ModelInjector.setApi(step6ModelImpl, apiProvider.get());
    ModelInjector.setCache(step6ModelImpl, userSessionProvider.get());
    ModelInjector.setThreadConfig(step6ModelImpl, taskExecutorProvider.get());
    // The tag DAO is a field declared on Step6ModelImpl itself, so it is set through
    // Step6ModelInjector rather than ModelInjector.
    Step6ModelInjector.injectTagDao(step6ModelImpl, servantTagDaoProvider.get());
    return step6ModelImpl;
  }

  public static Step6ModelImpl createEmpty() {
    return new Step6ModelImpl();
  }
}
