/*
 * Assigns the shared area LiveData directly to the presenter's package-visible field; onCreate,
 * loadAreas and selectArea read it.
 */
package com.module.supplier.mvp.store.add;

import com.module.supplier.livedata.AppAreaLiveData;

public final class StoreAddPresenter_MembersInjector {
  public static void injectAreaLiveData(StoreAddPresenter instance,
      AppAreaLiveData areaLiveData) {
    instance.areaLiveData = areaLiveData;
  }
}
