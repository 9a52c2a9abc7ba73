/*
 * Stores the given AppAreaLiveData in the StoreModel's areaLiveData field, replacing any earlier
 * one.
 */
package com.module.supplier.mvp.store;

import com.module.supplier.livedata.AppAreaLiveData;

public final class StoreModelInjector {

  public static void injectAreaLiveData(StoreModel instance, AppAreaLiveData areaLiveData) {
    instance.areaLiveData = areaLiveData;
  }
}
