/*
 * Declares the view, model and presenter roles of the push message screen. The view receives a
 * title and pages of records, with flags saying whether a page replaces the list and whether more
 * can load.
 */
package com.module.supplier.mvp.msg.msg;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.MsgBean;

import java.util.List;

public interface PushMsgContract {

    interface View2 extends BaseView {
        void showTitle(String title);

        void showMsgList(List<MsgBean.RecordBean> data, boolean isRefresh, boolean hasMore);
    }


    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
