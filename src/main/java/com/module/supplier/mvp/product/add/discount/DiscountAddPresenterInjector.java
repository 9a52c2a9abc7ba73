/*
 * Writes an AppAreaLiveData into a DiscountAddPresenter's field, once the presenter has been
 * created.
 */
package com.module.supplier.mvp.product.add.discount;

import com.module.supplier.livedata.AppAreaLiveData;

public final class DiscountAddPresenterInjector {
  public static void injectAppAreaLiveData(DiscountAddPresenter instance,
                                           AppAreaLiveData appAreaLiveData) {
    instance.appAreaLiveData = appAreaLiveData;
  }
}
