/*
 * Requests the balance once, in onCreate, and hands the result to the view through showBalance.
 * The observer is built on ViewObserver, given the view, and overrides only onNext, so failures
 * are handled by ViewObserver.
 */
package com.module.butler.mvp.financial.income.month;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.IncomeMonthBean;

import javax.inject.Inject;

public class IncomeMonthPresenter extends BasePresenterImpl<IncomeMonthContract.View, IncomeMonthModel> implements IncomeMonthContract.Presenter<IncomeMonthModel> {

    @Inject
    IncomeMonthPresenter() {

    }

    @Override
    public void onCreate() {
        model.requestBalance(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                // The cast relies on getBalanceSalary emitting an IncomeMonthBean, as
                // requestBalance's observer type declares.
                onBalanceLoaded((IncomeMonthBean) o);
            }

            public void onBalanceLoaded(IncomeMonthBean bean) {
                IncomeMonthPresenter.this.view.showBalance(bean);
            }
        }));
    }
}
