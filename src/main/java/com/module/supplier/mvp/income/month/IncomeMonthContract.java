/*
 * Declares the monthly income roles: the view receives one IncomeMonthBean through showIncome, and
 * model and presenter add nothing to their base interfaces.
 */
package com.module.supplier.mvp.income.month;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.IncomeMonthBean;

public interface IncomeMonthContract {
    interface IncomeMonthView extends BaseView {
        void showIncome(IncomeMonthBean bean);
    }

    interface IncomeMonthModel extends BaseModel {}

    interface Presenter<M extends IncomeMonthModel> extends BasePresenter<IncomeMonthView, M> {}
}
