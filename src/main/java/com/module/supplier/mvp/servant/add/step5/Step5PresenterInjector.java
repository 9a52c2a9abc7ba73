/*
 * Sets a Step5Presenter's liveData field; Step5PresenterFactory calls it while building a
 * presenter.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.module.supplier.livedata.ServantLiveData;

public final class Step5PresenterInjector {
  public static void injectLiveData(Step5Presenter instance, ServantLiveData liveData) {
    instance.liveData = liveData;
  }
}
