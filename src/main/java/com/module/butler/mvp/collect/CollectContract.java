/*
 * Groups the model, view and presenter interfaces for the paged record list screen.
 */
package com.module.butler.mvp.collect;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ProNotificationBean;

import java.util.List;

/**
 * 产品通知列表
 */
public interface CollectContract {
    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {

        /**
         * Receives one page of records; isRefresh says whether to replace or append, hasMore
         * whether another page exists.
         */
        void showCollects(List<ProNotificationBean.RecordBean> list, boolean isRefresh, boolean hasMore);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
