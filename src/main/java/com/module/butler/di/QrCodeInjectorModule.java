/*
 * Declares an AndroidInjector type for QrCodeActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.qrcode.QrCodeActivity;

import dagger.android.AndroidInjector;

public abstract class QrCodeInjectorModule {
    public interface Subcomponent extends AndroidInjector<QrCodeActivity> {
        abstract class Builder extends AndroidInjector.Builder<QrCodeActivity> {
        }
    }
}
