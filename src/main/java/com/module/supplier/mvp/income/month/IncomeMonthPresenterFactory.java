/*
 * Builds IncomeMonthPresenter instances. The no-arg constructor runs first, then PresenterInjector
 * sets the model and the user session. Both providers are read on every get call, so each
 * presenter receives whatever model the model provider hands out.
 */
package com.module.supplier.mvp.income.month;

import com.base.core.base.mvp.PresenterInjector;
import com.base.core.cache.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeMonthPresenterFactory implements Factory {
    private Provider<IncomeMonthModelImpl> modelProvider;
    private Provider<UserSession> cacheProvider;

    public IncomeMonthPresenterFactory(Provider<IncomeMonthModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        this.modelProvider = modelProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public IncomeMonthPresenter createPresenter() {
        return newInstance(modelProvider, cacheProvider);
    }

    public static IncomeMonthPresenter newInstance(Provider<IncomeMonthModelImpl> modelProvider,
            Provider<UserSession> cacheProvider) {
        IncomeMonthPresenter result = new IncomeMonthPresenter();
        PresenterInjector.setModel(result, modelProvider.get());
        PresenterInjector.setCache(result, cacheProvider.get());
        return result;
    }

    /**
     * Returns a presenter with neither model nor session set.
     */
    public static IncomeMonthPresenter newPresenterInstance() {
        return new IncomeMonthPresenter();
    }
}
