/*
 * Declares the view, model and presenter roles that the activity, model and presenter in this
 * package implement. The view only has to show a title and a page of records, together with
 * whether that page replaces or extends the list and whether more pages exist.
 */
package com.module.butler.mvp.notification.product;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ProNotificationBean;

import java.util.List;

/**
 * 业务通知页面协议
 */
public interface ProductNotificationContract {

    interface ProductNotificationView extends BaseView {
        void showTitle(String title);
        /**
         * When isRefresh is true the records replace the current rows, and hasMore decides whether
         * load-more stays enabled.
         */
        void showList(List<ProNotificationBean.RecordBean> recordBeans, boolean isRefresh, boolean hasMore);
    }

    interface ProductNotificationModelContract extends BaseModel  {
    }

    interface Presenter<M extends ProductNotificationModelContract> extends BasePresenter<ProductNotificationView, M> {
    }
}
