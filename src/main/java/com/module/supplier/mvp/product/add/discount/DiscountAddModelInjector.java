/*
 * Sets the model's package-visible bundleData field; the factory calls it after construction.
 */
package com.module.supplier.mvp.product.add.discount;

import java.io.Serializable;

public final class DiscountAddModelInjector {
  public static void injectBundleData(DiscountAddModel instance, Serializable bundleData) {
    instance.bundleData = bundleData;
  }
}
