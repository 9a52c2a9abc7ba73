/*
 * Pulls the CustomerLogin out of the Serializable extra "bundle_data" of the activity's intent on
 * each get() call, so the starting screen must put one there.
 */
package com.module.customer.mvp.setting.login;

import com.base.core.cache.CustomerLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the login handed to LoginSetActivity by the login screen (intent "bundle_data").
 */
public final class CustomerLogin_Factory implements Factory<CustomerLogin> {
  private final Provider<LoginSetActivity> activityProvider;

  public CustomerLogin_Factory(Provider<LoginSetActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomerLogin get() {
    // A missing extra makes checkNotNull throw a NullPointerException, and an extra of another
    // type fails the cast with a ClassCastException before that check is reached.
    return Preconditions.checkNotNull(
        (CustomerLogin) activityProvider.get().getIntent().getSerializableExtra("bundle_data"),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CustomerLogin_Factory create(Provider<LoginSetActivity> activityProvider) {
    return new CustomerLogin_Factory(activityProvider);
  }
}
