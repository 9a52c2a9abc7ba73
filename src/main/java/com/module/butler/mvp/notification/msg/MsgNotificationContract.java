/*
 * Defines the view contract for the notification list: a title and pages of records. The first
 * boolean marks a first-page result, and the second says whether a next page exists. Model and
 * Presenter add nothing to the base types.
 */
package com.module.butler.mvp.notification.msg;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.PlatformNotifyBean;

import java.util.List;

public interface MsgNotificationContract {

    interface View extends BaseView {

        void showTitle(String title);

        void showRecords(List<PlatformNotifyBean.RecordBean> records, boolean isFirstPage, boolean hasNextPage);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
