/*
 * Sets the presenter's live data field directly; the presenter factory calls it while building an
 * instance.
 */
package com.module.supplier.mvp.servant.add.step2;

import com.module.supplier.livedata.ServantLiveData;

public final class Step2Presenter_Injector {
  public static void injectLiveData(Step2Presenter instance, ServantLiveData liveData) {
    instance.liveData = liveData;
  }
}
