package com.module.supplier.mvp.income.month;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.supplier.bean.IncomeMonthBean;

import javax.inject.Inject;

public class IncomeMonthPresenter extends BasePresenterImpl<IncomeMonthContract.IncomeMonthView,
        IncomeMonthModelImpl> implements IncomeMonthContract.Presenter<IncomeMonthModelImpl> {

    @Inject
    IncomeMonthPresenter() {}

    /**
     * Loads the balance and salary once, when the presenter is created. Errors go to ViewObserver,
     * because onFailure is not overridden here.
     */
    @Override
    public void onCreate() {
        model.fetchBalance(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                handleIncome((IncomeMonthBean) o);
            }

            public void handleIncome(IncomeMonthBean bean) {
                view.showIncome(bean);
            }
        }));
    }
}
