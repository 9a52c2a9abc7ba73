/*
 * Declares an AndroidInjector type for RefundActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.order.refund.RefundActivity;

import dagger.android.AndroidInjector;

public abstract class RefundInjectorModule {
    public interface Subcomponent extends AndroidInjector<RefundActivity> {
        abstract class Builder extends AndroidInjector.Builder<RefundActivity> {
        }
    }
}
