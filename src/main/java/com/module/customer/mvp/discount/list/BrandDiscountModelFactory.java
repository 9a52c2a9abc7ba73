/*
 * Builds a BrandDiscountModel as a Dagger Factory. It constructs the model, sets the API, session
 * cache and task executor through ModelInjector, then sets the module through
 * BrandDiscountItemInjector. Each get() yields a new model and queries each provider once.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandDiscountModelFactory implements Factory<BrandDiscountModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Supplies the parent module whose children become the list's tabs.
   */
  private Provider<ModuleItemBean> itemProvider;

  public BrandDiscountModelFactory(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<ModuleItemBean> itemProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.itemProvider = itemProvider;
  }

  @Override
  public BrandDiscountModel get() {
    return createModel();
  }

  public BrandDiscountModel createModel() {
    return provideModel(apiProvider, cacheProvider, taskExecutorProvider, itemProvider);
  }

  public static BrandDiscountModel provideModel(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<ModuleItemBean> itemProvider) {
    // The new model starts with page counters at 0 and no selected module.
    BrandDiscountModel instance = newModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // Set before the model is returned, so it is in place when the presenter's onCreate reads its
    // children.
    BrandDiscountItemInjector.injectItem(instance, itemProvider.get());
    return instance;
  }

  public static BrandDiscountModel newModel() {
    return new BrandDiscountModel();
  }
}
