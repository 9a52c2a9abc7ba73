/*
 * Drives loading of the notice list. For each page it asks the model for data and passes the
 * outcome to the view. Success and failure both end in view.showRecords, so the list's loading
 * state always closes. On failure a toast shows the message and an empty page is passed instead.
 */
package com.module.supplier.mvp.msg.platform;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PlatformNotifyPresenter extends BasePresenterImpl<PlatformNotifyContract.View2,
        PlatformNotifyModel> implements PlatformNotifyContract.Presenter<PlatformNotifyModel> {
    @Inject PlatformNotifyPresenter() {
    }

    public void loadNotifyList(final boolean refresh) {
        // Wraps the callback in a HandlerObserver. The refresh flag is used both to reset the
        // model's page and, in the callback, to choose replace or append.
        model.requestPage(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object o) {
                // The unchecked cast relies on unwrapResponse emitting a ResponseBean whose data
                // is the record list.
                showRecords((List) o);
            }

            public void showRecords(List<PlatformNotifyBean.RecordBean> data) {
                // hasMore is read after unwrapResponse has updated totalPages for this page.
                view.showRecords(data, refresh, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
                // Passing an empty list still closes the loading state. On a refresh it clears the
                // rows, and on a load-more it appends nothing.
                view.showRecords(Collections.emptyList(), refresh, model.hasMore());
            }
        }), refresh);
    }
}
