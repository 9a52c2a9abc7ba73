/*
 * Sets the presenter's package-private servantLiveData field, which onActivityCreate observes and
 * updates; it must be set before that call.
 */
package com.module.supplier.mvp.servant.add.step1;

import com.module.supplier.livedata.ServantLiveData;

public final class Step1Presenter_MembersInjector {
  public static void injectServantLiveData(Step1Presenter instance,
      ServantLiveData servantLiveData) {
    instance.servantLiveData = servantLiveData;
  }
}
