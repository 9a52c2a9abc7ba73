/*
 * Ties the coupon screen's view, model and presenter together. The view receives one page of
 * coupon records, a flag saying whether that page replaces the list, and a flag saying whether
 * more pages exist.
 */
package com.module.customer.mvp.wallet.coupons;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.CouponBean;

import java.util.List;

public interface CouponContract {
    interface View extends BaseView {
        void showCoupons(List<CouponBean.RecordBean> data, boolean isRefresh, boolean hasMore);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
