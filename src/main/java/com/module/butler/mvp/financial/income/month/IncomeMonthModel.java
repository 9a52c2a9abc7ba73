/*
 * Loads the balance and salary for the monthly income screen with a single request. It keeps no
 * paging or other state between calls.
 */
package com.module.butler.mvp.financial.income.month;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.IncomeMonthBean;

import javax.inject.Inject;

public class IncomeMonthModel extends BaseModelImpl<ButlerApi> implements IncomeMonthContract.Model {

    @Inject
    IncomeMonthModel() {

    }

    public void requestBalance(HandlerObserver<IncomeMonthBean> observer) {
        // subscribeResponse runs the API call and delivers its result to the observer supplied by
        // the presenter.
        subscribeResponse(api.getBalanceSalary(), observer);
    }
}
