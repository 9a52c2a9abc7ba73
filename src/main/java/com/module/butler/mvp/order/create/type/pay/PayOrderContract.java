/*
 * Declares the pieces of the pay-order screen: a marker model type, the view callbacks a presenter
 * uses to show the customer name and push fee amounts into the form, and the presenter type that
 * ties view and model together.
 */
package com.module.butler.mvp.order.create.type.pay;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

/**
 * 代下单契约类
 *
 */

public interface PayOrderContract {

    interface PayOrderModel extends BaseModel {
    }

    interface PayOrderView extends BaseView {

        void showCustomerName(String name);

        void setTotalFeeMode(boolean isTotalMode);

        void setServiceTotalFee(String totalFee);

        void setServiceFee(String fee);

        void setServiceCharge(String charge);
    }

    interface Presenter<M extends PayOrderModel> extends BasePresenter<PayOrderView,M> {
    }
}
