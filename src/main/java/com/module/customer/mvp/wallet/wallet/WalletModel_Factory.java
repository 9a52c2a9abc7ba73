/*
 * Creates wallet models for injection. Each get() builds a new WalletModel and, in order, gives it
 * the CustomerApi, the UserSession and the TaskExecutor, asking each provider anew per call.
 * injectModel() does the same work statically, and newInstance() returns a model with none of the
 * three set.
 */
package com.module.customer.mvp.wallet.wallet;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 描述：钱包.
 */
public final class WalletModel_Factory implements Factory<WalletModel> {
  private final Provider<CustomerApi> apiProvider;

  private final Provider<UserSession> cacheProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  public WalletModel_Factory(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public WalletModel get() {
    return injectModel(apiProvider, cacheProvider, taskExecutorProvider);
  }

  public static WalletModel injectModel(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    // The @Inject constructor is package-private, so only code in this package can call it.
    WalletModel model = new WalletModel();
    ModelInjector.setApi(model, apiProvider.get());
    ModelInjector.setCache(model, cacheProvider.get());
    ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
    return model;
  }

  public static WalletModel_Factory create(
      Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new WalletModel_Factory(apiProvider, cacheProvider, taskExecutorProvider);
  }

  /**
   * Skips ModelInjector; the returned model has no api, cache or thread config set.
   */
  public static WalletModel newInstance() {
    return new WalletModel();
  }
}
