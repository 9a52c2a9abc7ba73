/*
 * Turns a load request from the view into a model fetch, then sends the result to the view's
 * showRecords. The result goes back with the same isRefresh flag and the model's current hasMore.
 */
package com.module.customer.mvp.msg.platform;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PlatformNotifyPresenter extends BasePresenterImpl<PlatformNotifyContract.View2
        , PlatformNotifyModel> implements PlatformNotifyContract.Presenter<PlatformNotifyModel> {

    @Inject
    PlatformNotifyPresenter() {
    }

    public void loadRecords(boolean isRefresh) {
        // isRefresh is captured by the callback and used twice: the model uses it to choose the
        // page, and the view uses it to choose replace or append.
        model.fetchRecords(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override
            public void onNext(Object o) {
                // The model emits a raw List, which is cast here to the record type.
                deliverRecords((List) o);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), errorMsg);
                // An empty list still goes to the view so the loading indicator ends. On a refresh
                // it also clears the shown rows. hasMore reads the page counter after any rollback
                // the model made.
                view.showRecords(Collections.emptyList(), isRefresh, model.hasMore());
            }

            public void deliverRecords(List<PlatformNotifyBean.RecordBean> beans) {
                view.showRecords(beans, isRefresh, model.hasMore());
            }
        }), isRefresh);
    }
}
