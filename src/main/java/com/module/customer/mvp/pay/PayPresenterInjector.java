/*
 * Sets the userLiveData field on an existing PayPresenter; PayPresenter_Factory calls it after
 * setting the model and the cache.
 */
package com.module.customer.mvp.pay;

import com.module.customer.livedata.CustomerUserLiveData;

public final class PayPresenterInjector {
  public static void injectUserLiveData(PayPresenter instance, CustomerUserLiveData userLiveData) {
    instance.userLiveData = userLiveData;
  }
}
