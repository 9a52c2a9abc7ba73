/*
 * Sets a Step6Presenter's liveData field; Step6PresenterFactory calls it while building a
 * presenter.
 */
package com.module.supplier.mvp.servant.add.step6;

import com.module.supplier.livedata.ServantLiveData;

public final class Step6PresenterInjector {
  public static void injectLiveData(Step6Presenter instance, ServantLiveData liveData) {
    instance.liveData = liveData;
  }
}
