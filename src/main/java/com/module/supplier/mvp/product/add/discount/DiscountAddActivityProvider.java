/*
 * Supplies the Serializable extras of a DiscountAddActivity as a Dagger Factory. get passes its
 * stored Provider to provideInstance, which takes the activity from it and hands it to
 * provideFromActivity. That reads the bundle data through DiscountAddExtras, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the message
 * below.
 */
package com.module.supplier.mvp.product.add.discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.Serializable;

import javax.inject.Provider;

public final class DiscountAddActivityProvider implements Factory<Serializable> {
  private final Provider<DiscountAddActivity> activityProvider;

  public DiscountAddActivityProvider(Provider<DiscountAddActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Serializable get() {
    return provideInstance(activityProvider);
  }

  public static Serializable provideInstance(Provider<DiscountAddActivity> activityProvider) {
    return provideFromActivity(activityProvider.get());
  }

  public static DiscountAddActivityProvider create(Provider<DiscountAddActivity> activityProvider) {
    return new DiscountAddActivityProvider(activityProvider);
  }

  public static Serializable provideFromActivity(DiscountAddActivity activity) {
    return Preconditions.checkNotNull(DiscountAddExtras.readBundleData(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
