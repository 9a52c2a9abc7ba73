/*
 * Builds HomeModel instances for Dagger's Factory contract; each get() creates a new model and
 * takes one value from each of the five providers to fill it.
 */
package com.module.customer.mvp.main;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.db.ServantTagDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
    private Provider<CustomerApi> apiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<ServantTagDao> tagDaoProvider;

    private Provider<AreaCityDao> areaDaoProvider;

    public HomeModelFactory(Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider,
            Provider<TaskExecutor> taskExecutorProvider, Provider<ServantTagDao> tagDaoProvider,
            Provider<AreaCityDao> areaDaoProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.areaDaoProvider = areaDaoProvider;
    }

    @Override
    public HomeModel get() {
        return createModel();
    }

    public HomeModel createModel() {
        return newInstance(apiProvider, cacheProvider, taskExecutorProvider, tagDaoProvider, areaDaoProvider);
    }

    public static HomeModel newInstance(Provider<CustomerApi> apiProvider,
                                        Provider<UserSession> cacheProvider,
                                        Provider<TaskExecutor> taskExecutorProvider,
                                        Provider<ServantTagDao> tagDaoProvider,
                                        Provider<AreaCityDao> areaDaoProvider) {
        // The base-class fields (api, session cache, thread executor) are set through
        // ModelInjector and the two DAO fields through HomeModelMembers. The model is returned
        // only after all five are set, because its methods call api and the DAOs.
        HomeModel instance = new HomeModel();
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        HomeModelMembers.injectServantTagDao(instance, tagDaoProvider.get());
        HomeModelMembers.injectAreaDao(instance, areaDaoProvider.get());
        return instance;
    }

    /**
     * Returns a model with none of the five dependencies set, leaving them to be supplied some
     * other way before its loaders run.
     */
    public static HomeModel createEmpty() {
        return new HomeModel();
    }
}
