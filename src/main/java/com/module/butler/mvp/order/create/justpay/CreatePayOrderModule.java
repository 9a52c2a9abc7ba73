/*
 * Declares the injector subcomponent for PayOrderFragment, together with the builder that
 * AndroidInjector uses to create it. The class itself declares no provider methods.
 */
package com.module.butler.mvp.order.create.justpay;

import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

import dagger.android.AndroidInjector;

/**
 * Injector declarations for the fragment shown by CreatePayOrderActivity.
 */
public abstract class CreatePayOrderModule {

    public interface PayOrderFragmentSubcomponent extends AndroidInjector<PayOrderFragment> {
        abstract class Builder extends AndroidInjector.Builder<PayOrderFragment> {
        }
    }
}
