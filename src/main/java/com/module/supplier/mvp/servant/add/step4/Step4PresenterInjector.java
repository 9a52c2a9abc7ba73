/*
 * Sets the presenter's package-visible liveData field directly, for use by Step4PresenterFactory.
 */
package com.module.supplier.mvp.servant.add.step4;

import com.module.supplier.livedata.ServantLiveData;

public final class Step4PresenterInjector {
  public static void injectLiveData(Step4Presenter instance, ServantLiveData liveData) {
    instance.liveData = liveData;
  }
}
