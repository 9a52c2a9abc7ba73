/*
 * Declares the model, view and presenter roles of the monthly income screen. Its view declares one
 * method, which receives the loaded balance data.
 */
package com.module.butler.mvp.financial.income.month;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.IncomeMonthBean;

public interface IncomeMonthContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        /**
         * Receives one bean that carries both the balance and the salary shown on screen.
         */
        void showBalance(IncomeMonthBean bean);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
