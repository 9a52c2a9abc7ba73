/*
 * Builds HouseKeepRequireModel instances. Each get goes through provideModel, which creates a new
 * model and sets its API, session cache and task executor. It then injects the menu bean from the
 * fourth provider.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.HouseKeepMenuBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseKeepRequireModelFactory implements Factory<HouseKeepRequireModel> {
  private Provider<CustomerApi> apiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<HouseKeepMenuBean> beanProvider;

  public HouseKeepRequireModelFactory(Provider<CustomerApi> apiProvider,
      Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
      Provider<HouseKeepMenuBean> beanProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.beanProvider = beanProvider;
  }

  @Override
  public HouseKeepRequireModel get() {
    return getModel();
  }
  
  public HouseKeepRequireModel getModel() {
    return provideModel(apiProvider, cacheProvider, taskExecutorProvider, beanProvider);
  }

  public static HouseKeepRequireModel provideModel(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<HouseKeepMenuBean> beanProvider) {
    HouseKeepRequireModel instance = new HouseKeepRequireModel();
    ModelInjector.setApi(instance, apiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // Because beanProvider.get is called here, a missing intent extra surfaces while the model is
    // being built whenever that provider performs a null check, as HouseKeepRequireBeanFactory
    // does.
    HouseKeepRequireModelMembersInjector.injectBean(instance, beanProvider.get());
    
    return instance;
  }
  
  /**
   * Returns a bare model: nothing here sets the three base values or menuBean, and submitServices
   * dereferences menuBean.
   */
  public static HouseKeepRequireModel provideModelFromClass() {
    return new HouseKeepRequireModel();
  }
}
