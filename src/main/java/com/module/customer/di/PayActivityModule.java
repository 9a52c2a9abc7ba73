/*
 * Subcomponent interface that injects PayActivity, with a nested abstract builder based on
 * AndroidInjector.Builder.
 */
package com.module.customer.di;

import com.module.customer.mvp.pay.PayActivity;

import dagger.android.AndroidInjector;

public abstract class PayActivityModule {
    public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
        abstract class PayActivitySubcomponentBuilder extends AndroidInjector.Builder<PayActivity> {
        }
    }
}
