/*
 * Sets the model's two bundle strings from outside; PushMsgModel_Factory calls both after
 * construction.
 */
package com.module.supplier.mvp.msg.msg;

public final class PushMsgModelInjector {
  public static void setBundleData(PushMsgModel instance, String bundleData) {
    instance.bundleData = bundleData;
  }

  public static void setBundleData2(PushMsgModel instance, String bundleData2) {
    instance.bundleData2 = bundleData2;
  }
}
