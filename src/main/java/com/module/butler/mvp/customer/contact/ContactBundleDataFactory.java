package com.module.butler.mvp.customer.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads the contact type from the starting intent: the pickers pass "id" = 0, the home module
 * passes its module id.
 */
public final class ContactBundleDataFactory implements Factory<Integer> {
  private final Provider<ContactActivity> activityProvider;

  public ContactBundleDataFactory(Provider<ContactActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return activityProvider.get().getIntent().getIntExtra("id", 0);
  }

  public static ContactBundleDataFactory create(Provider<ContactActivity> activityProvider) {
    return new ContactBundleDataFactory(activityProvider);
  }
}
