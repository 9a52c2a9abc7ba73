package com.module.customer.mvp.msg.msg;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.MsgBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PushMsgPresenter extends BasePresenterImpl<PushMsgContract.PushMsgView, PushMsgModel>
        implements PushMsgContract.Presenter<PushMsgModel> {

    @Inject
    PushMsgPresenter() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.showTitle(model.title);
    }

    public void loadPage(boolean refresh) {
        model.requestMsgs(HandlerObserver.observer(new HandlerObserver.Callback<List<MsgBean.RecordBean>>() {
            @Override
            public void onNext(List<MsgBean.RecordBean> msgs) {
                showMsgs(msgs);
            }

            @Override
            public void onFailure(String msg) {
                view.showMsgList(Collections.emptyList(), refresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

            public void showMsgs(List<MsgBean.RecordBean> msgs) {
                view.showMsgList(msgs, refresh, model.hasMore());
            }
        }), refresh);
    }
}
