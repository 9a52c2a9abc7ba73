/*
 * Builds a PublishModel by calling its no-argument constructor and then writing each dependency.
 * The base api, cache and thread config go through ModelInjector, and the screen-specific fields
 * go through PublishModelInjector. Every get() pulls from all providers again and returns a new
 * model. createEmpty returns a model with every injected field left at its Java default.
 */
package com.module.butler.mvp.order.create.normal;

import com.base.core.cache.UserSession;
import com.base.core.db.AreaCityDao;
import com.base.core.base.mvp.ModelInjector;
import com.base.core.executor.TaskExecutor;
import com.module.butler.api.ButlerApi;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PublishModelFactory implements Factory<PublishModel> {
    /**
     * Only read in get(); the constructor is the only writer.
     */
    private Provider<ButlerApi> apiProvider;
    private Provider<UserSession> cacheProvider;
    private Provider<TaskExecutor> taskExecutorProvider;


    /**
     * Comes from the "id" intent extra through PublishIdFactory.
     */
    private Provider<Long> productIdProvider;
    private Provider<Integer> typeProvider;
    /**
     * Comes from the "bundle_data2" extra through PublishPresetsFactory.
     */
    private Provider<ArrayList<String>> presetValuesProvider;
    private Provider<AreaCityDao> areaDbProvider;

    public PublishModelFactory(Provider<ButlerApi> apiProvider, Provider<UserSession> cacheProvider,
                               Provider<TaskExecutor> taskExecutorProvider, Provider<Long> productIdProvider,
                               Provider<Integer> typeProvider,
                               Provider<ArrayList<String>> presetValuesProvider,
                               Provider<AreaCityDao> areaDbProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.productIdProvider = productIdProvider;
        this.typeProvider = typeProvider;
        this.presetValuesProvider = presetValuesProvider;
        this.areaDbProvider = areaDbProvider;
    }

    @Override
    public PublishModel get() {
        return createWithDependencies(apiProvider, cacheProvider, taskExecutorProvider, productIdProvider,
                typeProvider, presetValuesProvider, areaDbProvider);
    }

    public static PublishModel createWithDependencies(Provider<ButlerApi> apiProvider,
                                                      Provider<UserSession> cacheProvider,
                                                      Provider<TaskExecutor> taskExecutorProvider,
                                                      Provider<Long> productIdProvider, Provider<Integer> typeProvider,
                                                      Provider<ArrayList<String>> presetValuesProvider,
                                                      Provider<AreaCityDao> areaDbProvider) {
        // The base-class fields are set before the screen fields. Each setter only assigns, so
        // this order is not required by the code shown here.
        PublishModel model = new PublishModel();
        ModelInjector.setApi(model, apiProvider.get());
        ModelInjector.setCache(model, cacheProvider.get());
        ModelInjector.setThreadConfig(model, taskExecutorProvider.get());
        // The Long and Integer from the providers are unboxed into the model's primitive fields,
        // so a null from either provider would throw NullPointerException.
        PublishModelInjector.setProductId(model, productIdProvider.get());
        PublishModelInjector.setType(model, typeProvider.get());
        PublishModelInjector.setPresetValues(model, presetValuesProvider.get());
        PublishModelInjector.setAreaDb(model, areaDbProvider.get());
        return model;
    }

    /**
     * No setters run, so productId and orderType are 0 and presetValues and areaDb are null.
     */
    public static PublishModel createEmpty() {
        return new PublishModel();
    }
}
