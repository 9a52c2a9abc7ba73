package com.module.customer.mvp.msg.msg;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.MsgBean;

import java.util.List;

public interface PushMsgContract {

    interface PushMsgView extends BaseView {
        void showTitle(String title);

        void showMsgList(List<MsgBean.RecordBean> msgs, boolean refresh, boolean hasMore);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<PushMsgContract.PushMsgView, M> {

    }
}
