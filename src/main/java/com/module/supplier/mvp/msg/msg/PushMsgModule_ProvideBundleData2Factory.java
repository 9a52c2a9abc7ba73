/*
 * Exposes PushMsgModule.provideBundleData2 as a Dagger factory. get, the instance method and the
 * static form all take the activity from activityProvider and hand it to the proxy, which rejects
 * a null result. Each get reads the intent again.
 */
package com.module.supplier.mvp.msg.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMsgModule_ProvideBundleData2Factory implements Factory {
  private final Provider<PushMsgActivity> activityProvider;

  @Override
  public Object get() {
    return provideBundleData2();
  }

  public PushMsgModule_ProvideBundleData2Factory(Provider<PushMsgActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String provideBundleData2() {
    return provideBundleData2(activityProvider);
  }

  public static String provideBundleData2(Provider<PushMsgActivity> activityProvider) {
    return provideBundleData2Proxy(activityProvider.get());
  }

  public static PushMsgModule_ProvideBundleData2Factory create(Provider<PushMsgActivity> activityProvider) {
    return new PushMsgModule_ProvideBundleData2Factory(activityProvider);
  }

  public static String provideBundleData2Proxy(PushMsgActivity activity) {
    // getStringExtra returns null when the intent lacks "bundle_data2", and checkNotNull then
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PushMsgModule.provideBundleData2(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
