/*
 * Declares the detail screen's MVP roles: the view gets one callback for the loaded coupon, while
 * the model and presenter only narrow the base interfaces to this screen.
 */
package com.module.customer.mvp.wallet.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.CouponDetailBean;

public interface CouponDetailContract {

    interface View2 extends BaseView {
        void showCouponDetail(CouponDetailBean couponDetailBean);

    }

    interface Model extends BaseModel
    {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2,M>
    {

    }
}
