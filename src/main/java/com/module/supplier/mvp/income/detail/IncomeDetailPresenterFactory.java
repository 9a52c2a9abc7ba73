/*
 * Builds IncomeDetailPresenter instances. The no-arg constructor runs first, then
 * PresenterInjector sets the model and the user session. Both providers are read on every get
 * call, so each presenter receives whatever model the model provider hands out.
 */
package com.module.supplier.mvp.income.detail;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailPresenterFactory implements Factory {
    private Provider<IncomeDetailModelImpl> modelProvider;
    private Provider<UserSession> cacheProvider;

    public IncomeDetailPresenterFactory(Provider<IncomeDetailModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public IncomeDetailPresenter createPresenter() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static IncomeDetailPresenter newInstance(Provider<IncomeDetailModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        IncomeDetailPresenter result = new IncomeDetailPresenter();
        PresenterInjector.setModel(result, modelProvider.get());
        PresenterInjector.setCache(result, cacheProvider.get());
        return result;
    }

    /**
     * Returns a presenter with neither model nor session set.
     */
    public static IncomeDetailPresenter newPresenterInstance() {
        return new IncomeDetailPresenter();
    }
}
