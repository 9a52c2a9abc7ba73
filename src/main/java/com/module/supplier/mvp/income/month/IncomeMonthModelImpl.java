/*
 * Fetches the supplier's balance and salary in one API call and passes the response to the
 * observer through the base class's subscribeResponse; it keeps no paging or other state.
 */
package com.module.supplier.mvp.income.month;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.IncomeMonthBean;

import javax.inject.Inject;

public class IncomeMonthModelImpl extends BaseModelImpl<SupplierApi> implements IncomeMonthContract.IncomeMonthModel {

    @Inject
    IncomeMonthModelImpl() {}

    public void fetchBalance(HandlerObserver<IncomeMonthBean> observer) {
        subscribeResponse(api.getBalanceSalary(), observer);
    }
}
