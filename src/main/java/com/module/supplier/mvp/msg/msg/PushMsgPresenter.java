/*
 * Connects the push message view to PushMsgModel. On creation it shows the model's bundleData as
 * the title. loadData asks the model for a page and passes either the records or an empty list to
 * the view.
 */
package com.module.supplier.mvp.msg.msg;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.common.bean.MsgBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PushMsgPresenter extends BasePresenterImpl<PushMsgContract.View2, PushMsgModel> implements PushMsgContract.Presenter<PushMsgModel> {

    @Inject
    PushMsgPresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // bundleData comes from the "bundle_data" intent extra through PushMsgModule.
        view.showTitle(model.bundleData);
    }


    public void loadData(boolean refresh) {
        // Both outcomes call showMsgList with the same refresh flag, so the view always ends its
        // loading state. On failure an empty list is sent, which clears the rows on a refresh, and
        // a non-empty message is shown as a toast.
        model.requestPage(HandlerObserver.observer(new SimpleObserver<List<MsgBean.RecordBean>>() {
            @Override
            public void onNext(List<MsgBean.RecordBean> data) {
                showList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMsgList(Collections.emptyList(), refresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

            public void showList(List<MsgBean.RecordBean> data) {
                view.showMsgList(data
                        , refresh, model.hasMore());
            }

        }), refresh);

    }


}
