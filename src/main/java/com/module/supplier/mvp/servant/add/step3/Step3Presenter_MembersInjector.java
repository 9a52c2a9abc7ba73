/*
 * Sets the presenter's package-visible liveData field. The presenter factory calls it after
 * constructing the presenter.
 */
package com.module.supplier.mvp.servant.add.step3;

import com.module.supplier.livedata.ServantLiveData;

public final class Step3Presenter_MembersInjector {
  public static void injectLiveData(Step3Presenter instance, ServantLiveData liveData) {
    instance.liveData = liveData;
  }
}
