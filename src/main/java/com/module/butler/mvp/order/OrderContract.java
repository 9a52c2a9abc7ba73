/*
 * Defines the MVP contract for the order list: an empty model marker, a presenter tied to View2
 * and a model type, and the four calls the presenter makes on the view.
 */
package com.module.butler.mvp.order;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.OrderBean;

import java.util.List;

public interface OrderContract {


    interface Model extends BaseModel {

    }

    interface Presenter<M extends OrderContract.Model> extends BasePresenter<View2, M> {
    }

    interface View2 extends BaseView {

        void showStepDesc(String title, boolean showDescLayout, String stepDesc, String operateDesc);

        void showOrders(List<OrderBean.RecordBean> items, boolean reset, boolean hasMore);

        void finishRefresh(boolean isRefresh);

        void updateItemStatus(String orderId, int newStatus, int listType);
    }


}
