/*
 * Declares the exchange screen's MVP roles: the view receives a looked-up coupon to display, and
 * the model and presenter only tie the base interfaces to this screen.
 */
package com.module.customer.mvp.wallet.exchange;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.VipCouponBean;

public interface ExchangeContract {

    interface View2 extends BaseView
    {
        void showCouponInfo(VipCouponBean vipCouponBean);
    }

    interface Model extends BaseModel
    {


    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M>
    {
    }
}
