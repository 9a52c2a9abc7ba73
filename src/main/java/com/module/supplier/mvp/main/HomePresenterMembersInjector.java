package com.module.supplier.mvp.main;

import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;

public final class HomePresenterMembersInjector {

  public static void injectUserLiveData(HomePresenter instance, SupplierUserLiveData userLiveData) {
    instance.userLiveData = userLiveData;
  }

  public static void injectAppAreaLiveData(HomePresenter instance, AppAreaLiveData areaLiveData) {
    instance.areaLiveData = areaLiveData;
  }
}
