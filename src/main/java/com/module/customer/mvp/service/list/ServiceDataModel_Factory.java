/*
 * Builds ServiceDataModel instances for Dagger from four providers. get and createModel both go
 * through newInstance. newInstance constructs the model, hands the API, UserSession and
 * TaskExecutor to ModelInjector, then sets moduleItem through ServiceDataModel_MembersInjector.
 * Each call asks every provider again; newEmptyInstance returns a model with none of these set.
 */
package com.module.customer.mvp.service.list;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDataModel_Factory implements Factory<ServiceDataModel> {
  private Provider<CustomerApi> customerApiProvider;

  private Provider<UserSession> cacheProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ModuleItemBean> moduleItemProvider;

  public ServiceDataModel_Factory(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ModuleItemBean> moduleItemProvider) {
    this.customerApiProvider = customerApiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.moduleItemProvider = moduleItemProvider;
  }

  @Override
  public ServiceDataModel get() {
    return createModel();
  }

  public ServiceDataModel createModel() {
    return newInstance(customerApiProvider, cacheProvider, taskExecutorProvider, moduleItemProvider);
  }

  public static ServiceDataModel newInstance(Provider<CustomerApi> customerApiProvider,
      Provider<UserSession> cacheProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ModuleItemBean> moduleItemProvider) {
    ServiceDataModel instance=new ServiceDataModel();
    ModelInjector.setApi(instance, customerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // moduleItem has to be set, because the presenter reads its children on creation and
    // setCurrentModule indexes into them.
    ServiceDataModel_MembersInjector.injectModuleItem(instance, moduleItemProvider.get());
    return instance;
  }

  public static ServiceDataModel newEmptyInstance() {
    return new ServiceDataModel();
  }
}
