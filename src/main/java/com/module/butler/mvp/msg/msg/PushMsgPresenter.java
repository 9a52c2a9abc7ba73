/*
 * Drives the push-message screen. When it is created it shows the title from the model. It asks
 * the model for message pages and sends both successes and failures to the view together with the
 * model's current hasMore value.
 */
package com.module.butler.mvp.msg.msg;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.MsgBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PushMsgPresenter extends BasePresenterImpl<PushMsgContract.View2, PushMsgModel>
        implements PushMsgContract.Presenter<PushMsgModel> {

    @Inject PushMsgPresenter() {}

    @Override
    public void onCreate() {
        super.onCreate();
        // The model must already hold bundleData at onCreate, which is why the factory injects it
        // before the presenter can use it.
        view.showTitle(model.bundleData);
    }

    public void loadMsgList(boolean isReset) {
        model.requestMsgList(HandlerObserver.observer(new HandlerObserver.Callback<List<MsgBean.RecordBean>>() {
            @Override
            public void onNext(List<MsgBean.RecordBean> recordBeans) {
                // hasMore is read after the model has updated its page count from this response.
                view.showMsgList(recordBeans, isReset, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                // A failure still reaches the view as an empty result, so the list leaves its
                // loading state. On load-more the empty list is appended and leaves the existing
                // rows alone.
                view.showMsgList(Collections.emptyList(), isReset, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }
        }), isReset);
    }
}
