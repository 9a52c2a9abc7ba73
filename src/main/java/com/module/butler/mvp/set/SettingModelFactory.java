/*
 * Builds a SettingModel for the dependency graph. newInstance constructs the model with the area
 * DAO, which already starts the area load, then sets the API, user cache, thread executor and
 * dataType through the injector helpers. Every get() creates a new model, and each provider is
 * queried once per build.
 */
package com.module.butler.mvp.set;

import com.base.core.base.mvp.ModelInjector;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
    private Provider<AreaCityDao> dbProvider;

    private Provider<ButlerApi> apiProvider;

    private Provider<UserSession> cacheProvider;

    private Provider<TaskExecutor> taskExecutorProvider;

    private Provider<Integer> dataTypeProvider;

    public SettingModelFactory(Provider<AreaCityDao> dbProvider, Provider<ButlerApi> apiProvider,
            Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider,
            Provider<Integer> dataTypeProvider) {
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.dataTypeProvider = dataTypeProvider;
    }

    @Override
    public SettingModel get() {
        return create();
    }

    public SettingModel create() {
        return newInstance(dbProvider, apiProvider, cacheProvider, taskExecutorProvider, dataTypeProvider);
    }

    public static SettingModel newInstance(Provider<AreaCityDao> areaCityDaoProvider, Provider<ButlerApi> apiProvider,
                                           Provider<UserSession> cacheProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Integer> dataTypeProvider) {
        // The constructor runs before the other dependencies are set and uses only the DAO. The
        // request and upload methods need api, cache and threadConfig later.
        SettingModel model = new SettingModel(areaCityDaoProvider.get());
        ModelInjector.setApi(model, apiProvider.get());
        ModelInjector.setCache(model, cacheProvider.get());
        ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
        SettingModelInjector.injectDataType(model, dataTypeProvider.get());
        return model;
    }

    /**
     * Returns a model with only the DAO set; api, cache, threadConfig and dataType stay unset.
     */
    public static SettingModel newInstanceWithDb(AreaCityDao db) {
        return new SettingModel(db);
    }
}
