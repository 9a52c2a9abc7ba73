/*
 * Builds StoreModel objects for injection: each provide call creates a new model and sets its API,
 * user session, task executor and both DAOs, calling get on every provider each time. create
 * returns a model with none of these set.
 */
package com.module.customer.mvp.store.list;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object; callers that want a typed result use
 * provide.
 */
public final class StoreModelFactory implements Factory {
    private Provider<CustomerApi> customerApiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<ServantTagDao> tagDaoProvider;

    private Provider<AreaCityDao> areaDaoProvider;

    public StoreModelFactory(Provider<CustomerApi> customerApiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<ServantTagDao> tagDaoProvider, Provider<AreaCityDao> areaDaoProvider) {
        this.customerApiProvider = customerApiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.areaDaoProvider = areaDaoProvider;
    }

    /**
     * Delegates to provide, so both paths build an equally wired model.
     */
    @Override    public Object get() {
        return provide();
    }

    public StoreModel provide() {  
    return newInstance(customerApiProvider,cacheProvider,taskExecutorProvider,tagDaoProvider,areaDaoProvider);  
  }

    public static StoreModel newInstance(Provider<CustomerApi> customerApiProvider,Provider<UserSession> cacheProvider,Provider<TaskExecutor> taskExecutorProvider,Provider<ServantTagDao> tagDaoProvider,Provider<AreaCityDao> areaDaoProvider) {  
    StoreModel instance = new StoreModel();
    
    ModelInjector.setApi(instance, customerApiProvider.get());
    ModelInjector.setCache(instance, cacheProvider.get());
    ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
    // The DAOs have to be set here because unwrapResponse reads them when servant results arrive.
    StoreModelInjector.injectTagDao(instance, tagDaoProvider.get());
    StoreModelInjector.injectAreaDao(instance, areaDaoProvider.get());
    return instance;  
  }

    /**
     * Returns a model without API, session, executor or DAOs; its queries use the API field, so
     * that must be set first.
     */
    public static StoreModel create() {  
    return new StoreModel();  
  }
}
