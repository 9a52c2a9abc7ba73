/*
 * Declares the view, model and presenter roles of the platform notice screen. The view's single
 * callback receives each loaded page.
 */
package com.module.supplier.mvp.msg.platform;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.PlatformNotifyBean;

import java.util.List;

public interface PlatformNotifyContract {

    interface View2 extends BaseView {
        /**
         * data holds one page of records. refresh chooses replace over append, and hasMore decides
         * whether load-more stays enabled.
         */
        void showRecords(List<PlatformNotifyBean.RecordBean> data, boolean refresh, boolean hasMore);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
