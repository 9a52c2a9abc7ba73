/*
 * Defines the contend screen's MVP roles. The view shows the title and orders and drops single
 * rows by order id, while Presenter and Model add nothing to their base interfaces.
 */
package com.module.supplier.mvp.order.contend;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.OrderBean;

import java.util.List;

public interface ContendOrderContract {
    interface View2 extends BaseView {
        void showTitle(String data);

        void showOrders(List<OrderBean.RecordBean> orders);

        void removeOrder(String orderId);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
