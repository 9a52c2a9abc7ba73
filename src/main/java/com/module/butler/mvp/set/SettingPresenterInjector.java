/*
 * Assigns the given user live data to the presenter's package-private userLiveData field.
 */
package com.module.butler.mvp.set;

import com.module.butler.livedata.ButlerUserLiveData;

public final class SettingPresenterInjector {
    public static void injectLiveData(SettingPresenter presenter, ButlerUserLiveData userLiveData) {
        presenter.userLiveData = userLiveData;
    }
}
