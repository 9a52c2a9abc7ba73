/*
 * Declares the view callbacks the presenter uses to fill the pay screen, plus empty model and
 * presenter types that tie the pair to the base MVP interfaces.
 */
package com.module.customer.mvp.pay;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.bean.OrderDetailBean;

public interface PayContract {

    interface PayView extends BaseView {

        /**
         * Called with the server's order details when the screen was opened with an order id.
         */
        void showOrderDetail(OrderDetailBean order);

        /**
         * Called when there is no order id, with membership data taken from the launch extras.
         */
        void showMemberInfo(MemberPayInfo member);
    }

    interface ModelContract extends BaseModel {
    }

    interface Presenter<M extends ModelContract> extends BasePresenter<PayView, M> {

    }
}
