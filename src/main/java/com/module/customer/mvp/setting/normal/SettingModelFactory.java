/*
 * Builds SettingModel objects for dependency injection. get and create both go through
 * createWithMembers. That method constructs the model with the area DAO, which starts the
 * area-tree load at once. It then sets the API, cache and thread configuration through
 * ModelInjector. createFromDb builds a model from the DAO alone and skips every ModelInjector
 * step.
 */
package com.module.customer.mvp.setting.normal;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.customer.api.CustomerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {

    private Provider<CustomerApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<AreaCityDao> areaDaoProvider;

    public SettingModelFactory(Provider<CustomerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<AreaCityDao> areaDaoProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.areaDaoProvider = areaDaoProvider;
    }

    @Override public SettingModel get() {
        return create();
    }

    public SettingModel create() {
        // Argument order differs from the constructor's: the DAO provider comes first here.
        return createWithMembers( areaDaoProvider, apiProvider, cacheProvider, taskExecutorProvider);

    }

    // Provides all members injection
    public static SettingModel createWithMembers(Provider<AreaCityDao>  areaDaoProvider ,Provider<CustomerApi> apiProvider, Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider) {
        SettingModel instance = new SettingModel(areaDaoProvider.get());
        // The API must be set before saveProfile runs, since uploads and modifyInfo go through it.
        // The constructor's area load uses only the DAO, so setting it afterwards is fine.
        ModelInjector.setApi(instance, apiProvider.get());
        ModelInjector.setCache(instance, cacheProvider.get());
        ModelInjector.setThreadConfig(instance, taskExecutorProvider.get());
        return instance;
    }

    // Provides no members injection
    public static SettingModel createFromDb(AreaCityDao db) {
        // Nothing set by ModelInjector is provided here; the caller must supply it.
        return new SettingModel(db);
    }

}
