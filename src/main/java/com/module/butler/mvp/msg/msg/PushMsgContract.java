/*
 * Defines the roles of the push-message screen: the view shows a title and pages of message
 * records, while the presenter and model add nothing to their base types.
 */
package com.module.butler.mvp.msg.msg;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.MsgBean;

import java.util.List;

public interface PushMsgContract {

    interface View2 extends BaseView {

        void showTitle(String title);
        /**
         * isReset tells the view to replace its rows instead of appending them, and hasMore
         * controls whether load-more is allowed.
         */
        void showMsgList(List<MsgBean.RecordBean> dataList, boolean isReset, boolean hasMore);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

    interface Model extends BaseModel {
    }
}
