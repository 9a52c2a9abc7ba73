/*
 * Builds a RequireFormModel for injection. get and createModel delegate to newModel, which
 * constructs the model with no arguments and fills it afterwards. ModelInjector sets the API,
 * session cache and task executor, and RequireFormModelInjector sets the product id, type, default
 * values and area DAO. Each provider is called once per model, and newEmptyModel returns a model
 * with none of these set.
 */
package com.module.customer.mvp.require.normal;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class RequireFormModelFactory implements Factory<RequireFormModel> {
  private javax.inject.Provider<CustomerApi> apiProvider;
  private javax.inject.Provider<UserSession> cacheProvider;
  private javax.inject.Provider<TaskExecutor> taskExecutorProvider;
  private javax.inject.Provider<Long> productIdProvider;
  private javax.inject.Provider<Integer> typeProvider;
  private javax.inject.Provider<ArrayList<String>> defaultValuesProvider;
  private javax.inject.Provider<AreaCityDao> areaDaoProvider;

  public RequireFormModelFactory(
      javax.inject.Provider<CustomerApi> apiProvider,
      javax.inject.Provider<UserSession> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<Long> productIdProvider,
      javax.inject.Provider<Integer> typeProvider,
      javax.inject.Provider<ArrayList<String>> defaultValuesProvider,
      javax.inject.Provider<AreaCityDao> areaDaoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.productIdProvider = productIdProvider;
    this.typeProvider = typeProvider;
    this.defaultValuesProvider = defaultValuesProvider;
    this.areaDaoProvider = areaDaoProvider;
  }

  @Override
  public RequireFormModel get() {
    return createModel();
  }

  public RequireFormModel createModel() {
      return newModel(apiProvider, cacheProvider, taskExecutorProvider, productIdProvider, typeProvider, defaultValuesProvider, areaDaoProvider);
  }

  public static RequireFormModel newModel(
      javax.inject.Provider<CustomerApi> apiProvider,
      javax.inject.Provider<UserSession> cacheProvider,
      javax.inject.Provider<TaskExecutor> taskExecutorProvider,
      javax.inject.Provider<Long> productIdProvider,
      javax.inject.Provider<Integer> typeProvider,
      javax.inject.Provider<ArrayList<String>> defaultValuesProvider,
      javax.inject.Provider<AreaCityDao> areaDaoProvider) {
    RequireFormModel modelInstance = new RequireFormModel();
    ModelInjector.setApi(modelInstance, apiProvider.get());
    ModelInjector.setCache(modelInstance, cacheProvider.get());
    ModelInjector.setThreadConfig(modelInstance, taskExecutorProvider.get());
    // The Long from productIdProvider is unboxed into setProductId's long parameter, and the
    // Integer from typeProvider is unboxed the same way for setType. A null from either throws
    // NullPointerException.
    RequireFormModelInjector.setProductId(modelInstance, productIdProvider.get());
    RequireFormModelInjector.setType(modelInstance, typeProvider.get());
    RequireFormModelInjector.setDefaultValues(modelInstance, defaultValuesProvider.get());
    RequireFormModelInjector.setAreaDb(modelInstance, areaDaoProvider.get());
    return modelInstance;
  }

  public static RequireFormModel newEmptyModel() {
    return new RequireFormModel();
  }
}
