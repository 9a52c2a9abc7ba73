/*
 * Writes the userLiveData field of a HomePresenter without going through its constructor.
 */
package com.module.butler.mvp.main;

import com.module.butler.livedata.ButlerUserLiveData;

public final class HomePresenterInjector {
  public static void injectUserLiveData(HomePresenter instance, ButlerUserLiveData userLiveData) {
    instance.userLiveData = userLiveData;
  }
}
