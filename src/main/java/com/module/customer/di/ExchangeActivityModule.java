/*
 * Subcomponent interface that injects ExchangeActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.wallet.exchange.ExchangeActivity;

import dagger.android.AndroidInjector;

public abstract class ExchangeActivityModule {
    public interface ExchangeActivitySubcomponent extends AndroidInjector<ExchangeActivity> {
        abstract class ExchangeActivitySubcomponentBuilder extends AndroidInjector.Builder<ExchangeActivity> {
        }
    }
}
