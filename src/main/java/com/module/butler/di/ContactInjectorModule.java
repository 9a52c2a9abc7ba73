/*
 * Declares an AndroidInjector type for ContactActivity plus an abstract Builder that takes the
 * activity, then builds.
 */
package com.module.butler.di;

import com.module.butler.mvp.customer.contact.ContactActivity;

import dagger.android.AndroidInjector;

public abstract class ContactInjectorModule {
    public interface Subcomponent extends AndroidInjector<ContactActivity> {
        abstract class Builder extends AndroidInjector.Builder<ContactActivity> {
        }
    }
}
