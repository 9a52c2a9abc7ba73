/*
 * Asks the model for one page of records and hands the outcome to the view. On success, the view
 * gets the records, whether this was the first page, and whether more pages remain. For later
 * pages only, it also gets the model's current date header, so it can update a group continuing
 * from the previous page. On failure, the view gets an empty list with the same flags, which ends
 * its loading state, and the error text is shown as a toast.
 */
package com.module.butler.mvp.financial.income.detail;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.IncomeDetailBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailPresenter extends BasePresenterImpl<IncomeDetailContract.View, IncomeDetailModel> implements IncomeDetailContract.Presenter<IncomeDetailModel> {

    @Inject
    IncomeDetailPresenter() {

    }

    public void loadRecords(boolean isFirstPage) {
        model.requestRecords(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object o) {
                // The raw cast relies on the model emitting a list of RecordBean, as
                // addDateHeaders builds it.
                onRecordsLoaded((List) o);
            }

            @Override
            public void onFailure(String desc) {
                // hasMore is read after the model has rolled pageIndex back, so load-more stays
                // available to retry the failed page.
                IncomeDetailPresenter.this.view.showRecords(Collections.emptyList(), isFirstPage, IncomeDetailPresenter.this.model.hasMore(), null);
                ToastUtils.showToastIfNotEmpty(IncomeDetailPresenter.this.view.getHostActivity(), desc);
            }

            public void onRecordsLoaded(List<IncomeDetailBean.RecordBean> records) {
                IncomeDetailPresenter.this.view.showRecords(records, isFirstPage, IncomeDetailPresenter.this.model.hasMore(),
                        isFirstPage ? null : IncomeDetailPresenter.this.model.currentHeader);
            }
        }), isFirstPage);
    }
}
