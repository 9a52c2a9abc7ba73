/*
 * Declares the Dagger AndroidInjector subcomponent for PayOrderFragment and its abstract builder,
 * nested inside this module class.
 */
package com.module.butler.mvp.order.create.type;

import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

import dagger.android.AndroidInjector;

public abstract class PayOrderFragmentModule {

    public interface PayOrderFragmentSubcomponent extends AndroidInjector<PayOrderFragment> {
        abstract class PayOrderFragmentSubcomponentBuilder extends AndroidInjector.Builder<PayOrderFragment> {}
    }
}
