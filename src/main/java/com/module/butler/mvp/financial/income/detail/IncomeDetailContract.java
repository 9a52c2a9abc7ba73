/*
 * Declares the model, view and presenter roles of the income detail screen. The view declares one
 * method, which receives each loaded page along with paging flags and a header to sync.
 */
package com.module.butler.mvp.financial.income.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.IncomeDetailBean;

import java.util.List;

public interface IncomeDetailContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {

        /**
         * currentHeader is null when there is no earlier header to update, as on a first page or
         * after a failure.
         */
        void showRecords(List<IncomeDetailBean.RecordBean> beans, boolean isFirstPage, boolean hasMoreData, IncomeDetailBean.RecordBean currentHeader);

    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
