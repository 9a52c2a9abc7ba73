/*
 * Writes the bundle data directly into the model's package-visible field, with no checks.
 */
package com.module.supplier.mvp.store.add;

import java.io.Serializable;

public final class StoreAddModel_MembersInjector {
  public static void injectBundleData(StoreAddModel instance, Serializable bundleData) {
    instance.bundleData = bundleData;
  }
}
