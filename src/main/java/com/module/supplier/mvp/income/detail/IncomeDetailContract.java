/*
 * Declares the income detail roles. The view takes one page of rows through showRecords, with the
 * refresh flag, whether more pages exist and an optional date header to update; model and
 * presenter add nothing to their bases.
 */
package com.module.supplier.mvp.income.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.IncomeDetailBean;

import java.util.List;

public interface IncomeDetailContract {
    interface IncomeDetailView extends BaseView {
        void showRecords(List<IncomeDetailBean.RecordBean> data, boolean refresh, boolean hasMore, IncomeDetailBean.RecordBean dateHeader);
    }

    interface IncomeDetailModel extends BaseModel {}

    interface Presenter<M extends IncomeDetailModel> extends BasePresenter<IncomeDetailView, M> {}
}
