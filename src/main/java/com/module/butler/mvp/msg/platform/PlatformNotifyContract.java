/*
 * Ties together the view, model and presenter types for the notification list. The view receives
 * each page together with whether it came from a refresh and whether more pages remain.
 */
package com.module.butler.mvp.msg.platform;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.PlatformNotifyBean;

import java.util.List;

/**
 * <pre>
 *     desc   : View和Presenter接口
 * </pre>
 */
public interface PlatformNotifyContract {

    /**
     * The only callback: the presenter calls it after every load, on success and on failure.
     */
    interface PlatformNotifyView extends BaseView {
        /** 列表 */
        void showRecords(List<PlatformNotifyBean.RecordBean> data,boolean isRefresh,boolean hasMore);
    }

    interface PlatformNotifyModelContract extends BaseModel {
    }

    interface Presenter<M extends PlatformNotifyModelContract> extends BasePresenter<PlatformNotifyView, M> {
    }

}
