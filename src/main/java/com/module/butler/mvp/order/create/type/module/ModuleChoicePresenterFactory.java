/*
 * Creates ModuleChoicePresenter instances for Dagger. get goes through getPresenter to the static
 * newPresenterInstance. Each call constructs a new presenter and sets its ModuleChoiceModel and
 * UserSession through PresenterInjector, pulling one value from each provider.
 */
package com.module.butler.mvp.order.create.type.module;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleChoicePresenterFactory implements Factory<ModuleChoicePresenter> {
    private Provider<ModuleChoiceModel> modelProvider;
    private Provider<UserSession> cacheProvider;

    public ModuleChoicePresenterFactory(Provider<ModuleChoiceModel> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ModuleChoicePresenter get() {
        return getPresenter();
    }

    
    public ModuleChoicePresenter getPresenter() {
        return newPresenterInstance(modelProvider, cacheProvider);
    }

    
    public static ModuleChoicePresenter newPresenterInstance(Provider<ModuleChoiceModel> modelProvider, Provider<UserSession> cacheProvider) {
        ModuleChoicePresenter result = new ModuleChoicePresenter();
        PresenterInjector.setModel(result, modelProvider.get());
        PresenterInjector.setCache(result, cacheProvider.get());
        return result;
    }

    
    /**
     * Returns a presenter with neither model nor cache set, while the load in createViewObserver
     * reads the model.
     */
    public static ModuleChoicePresenter newEmptyPresenter() {
        return new ModuleChoicePresenter();
    }
}
