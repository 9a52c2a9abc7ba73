package com.module.supplier.mvp.product.add.discount;

import java.io.Serializable;

public final class DiscountAddModelInjector {
  public static void injectBundleData(DiscountAddModel modelImpl, Serializable serializable) {
    modelImpl.bundleData = serializable;
  }
}
