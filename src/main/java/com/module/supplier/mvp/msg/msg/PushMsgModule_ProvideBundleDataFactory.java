/*
 * Exposes PushMsgModule.provideBundleData as a Dagger factory. get, the instance method and the
 * static form all take the activity from activityProvider and hand it to the proxy, which rejects
 * a null result. Each get reads the intent again.
 */
package com.module.supplier.mvp.msg.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMsgModule_ProvideBundleDataFactory implements Factory {
  private final Provider<PushMsgActivity> activityProvider;

  @Override
  public Object get() {
    return provideBundleData();
  }

  public PushMsgModule_ProvideBundleDataFactory(Provider<PushMsgActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String provideBundleData() {
    return provideBundleData(activityProvider);
  }

  public static String provideBundleData(Provider<PushMsgActivity> activityProvider) {
    return provideBundleDataProxy(activityProvider.get());
  }

  public static PushMsgModule_ProvideBundleDataFactory create(Provider<PushMsgActivity> activityProvider) {
    return new PushMsgModule_ProvideBundleDataFactory(activityProvider);
  }

  public static String provideBundleDataProxy(PushMsgActivity activity) {
    // getStringExtra returns null when the intent lacks "bundle_data", and checkNotNull then
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PushMsgModule.provideBundleData(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
