/*
 * Asks the model for a page of income records. It passes the grouped rows, or an empty list on
 * failure, to the view together with the refresh flag and the model's hasMore result.
 */
package com.module.supplier.mvp.income.detail;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.bean.IncomeDetailBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailPresenter extends BasePresenterImpl<IncomeDetailContract.IncomeDetailView,
        IncomeDetailModelImpl> implements IncomeDetailContract.Presenter<IncomeDetailModelImpl> {

    @Inject
    IncomeDetailPresenter() {}

    public void loadRecords(final boolean refresh) {
        model.fetchRecords(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object o) {
                handleRecords((List<IncomeDetailBean.RecordBean>) o);
            }

            @Override
            public void onFailure(String error) {
                // An empty list with refresh true clears the list; with refresh false nothing is
                // appended.
                view.showRecords(Collections.emptyList(), refresh, model.hasMore(), null);
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), error);
            }

            public void handleRecords(List<IncomeDetailBean.RecordBean> data) {
                // The date header is passed only on load-more, since a refresh replaces every row
                // and leaves no earlier header to update.
                view.showRecords(data, refresh, model.hasMore(), refresh ? null : model.dateHeader);
            }
        }), refresh);
    }
}
