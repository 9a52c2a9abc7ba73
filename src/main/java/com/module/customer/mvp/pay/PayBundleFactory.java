/*
 * Supplies the Bundle for PayModel by asking PayModule for the extras of the PayActivity that the
 * provider returns. Each get call reads the activity's current intent again. checkNotNull refuses
 * a null result by throwing NullPointerException with the given message, so PayActivity must be
 * started with extras.
 */
package com.module.customer.mvp.pay;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayBundleFactory implements Factory {
  private final Provider<PayActivity> activityProvider;

  public PayBundleFactory(Provider<PayActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return createBundle();
  }

  public Bundle createBundle() {
    return provideInstance(activityProvider);
  }

  public static Bundle provideInstance(Provider<PayActivity> activityProvider) {
    return proxyProvideBundle(activityProvider.get());
  }

  public static PayBundleFactory create(Provider<PayActivity> activityProvider) {
    return new PayBundleFactory(activityProvider);
  }

  public static Bundle proxyProvideBundle(PayActivity instance) {
    return Preconditions.checkNotNull(PayModule.provideBundle(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
