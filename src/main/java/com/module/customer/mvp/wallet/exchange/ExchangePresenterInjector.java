/*
 * Sets the package-private userLiveData field that ExchangePresenter uses to publish the user
 * after an exchange.
 */
package com.module.customer.mvp.wallet.exchange;

import com.module.customer.livedata.CustomerUserLiveData;

public final class ExchangePresenterInjector {
    public static void setUserLiveData(ExchangePresenter exchangePresenter,
                                       CustomerUserLiveData userLiveData) {
        exchangePresenter.userLiveData = userLiveData;
    }
}
