/*
 * Builds Step1Model instances for dependency injection. get and createModel both delegate to
 * newModel, which constructs the model and then sets its API, user session, task executor and
 * bundle from the providers. Each call builds a new model. create returns a model with none of
 * these set.
 */
package com.module.supplier.mvp.servant.add.step1;

import android.os.Bundle;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.supplier.api.SupplierApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Step1Model_Factory implements Factory<Step1Model> {
  private Provider<SupplierApi> supplierApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<Bundle> bundleProvider;

  public Step1Model_Factory(Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<Bundle> bundleProvider) {
    this.supplierApiProvider = supplierApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Step1Model get() {
    return createModel();
  }

  public Step1Model createModel() {
    return newModel(
        supplierApiProvider, cacheProvider, taskExecutorProvider, bundleProvider);
  }

  public static Step1Model newModel(
      Provider<SupplierApi> supplierApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<Bundle> bundleProvider) {
    Step1Model instance = new Step1Model();
    // The dependencies are set after construction because the constructor takes no arguments. The
    // providers are read in this order: API, session, executor, bundle.
    ModelInjector.setApi(instance, supplierApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    Step1Model_MembersInjector.injectBundle(instance, bundleProvider.get());
    return instance;
  }

  /**
   * Unlike newModel, this sets no API, session, executor or bundle on the model.
   */
  public static Step1Model create() {
    return new Step1Model();
  }
}
