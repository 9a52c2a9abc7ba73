package com.module.supplier.mvp.set;

import com.module.supplier.livedata.SupplierUserLiveData;

public final class SettingPresenterInjector {

  public static void injectLiveData(SettingPresenter instance, SupplierUserLiveData userLiveData) {
    instance.userLiveData = userLiveData;
  }
}
