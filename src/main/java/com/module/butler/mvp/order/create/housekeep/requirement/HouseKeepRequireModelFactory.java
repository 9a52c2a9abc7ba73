/*
 * Builds HouseKeepRequireModelImpl instances. Each get constructs a new model and sets its api,
 * cache and thread configuration through ModelInjector. It then stores the chosen menu bean
 * through HouseKeepRequireModelInjector. The bean comes from menuBeanProvider, so a failure to
 * read it from the intent surfaces here, while the model is being built.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.HouseKeepMenuBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepRequireModelFactory
    implements Factory<HouseKeepRequireModelImpl> {
  private Provider<ButlerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<HouseKeepMenuBean> menuBeanProvider;

  public HouseKeepRequireModelFactory(Provider<ButlerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<HouseKeepMenuBean> menuBeanProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.menuBeanProvider = menuBeanProvider;
  }

  @Override
  public HouseKeepRequireModelImpl get() {
    return newInstanceWith(apiProvider, cacheProvider, taskExecutorProvider,
        menuBeanProvider);
  }

  public static HouseKeepRequireModelImpl newInstanceWith(
      Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<HouseKeepMenuBean> menuBeanProvider) {
    HouseKeepRequireModelImpl instance = new HouseKeepRequireModelImpl();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The presenter's submitServices reads model.menuBean, so a model built without this step
    // cannot submit.
    HouseKeepRequireModelInjector.injectMenuBean(instance, menuBeanProvider.get());
    return instance;
  }

  /**
   * Leaves menuBean and the ModelInjector dependencies unset.
   */
  public static HouseKeepRequireModelImpl newInstance() {
    return new HouseKeepRequireModelImpl();
  }
}
