/*
 * Declares the view, presenter and model roles for the notice list. The view's one extra duty is
 * showRecords, which takes a page of records and two flags: whether to replace the list, and
 * whether more pages remain.
 */
package com.module.customer.mvp.msg.platform;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.PlatformNotifyBean;

import java.util.List;

public interface PlatformNotifyContract {

    interface View2 extends BaseView {

        void showRecords(List<PlatformNotifyBean.RecordBean> records, boolean isRefresh, boolean hasMore);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
