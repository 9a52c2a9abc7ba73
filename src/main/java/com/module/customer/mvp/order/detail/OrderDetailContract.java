/*
 * Declares the MVP contract for the order detail screen. OrderDetailView lists the calls the
 * presenter uses to render status, the form, discount, candidates, records, buttons and the modify
 * view. Model and Presenter add no methods and only fix the types that BaseMVPActivity is
 * parameterised with.
 */
package com.module.customer.mvp.order.detail;

import android.view.View;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.bean.RequireFormBean;
import com.module.customer.widget.OrderModifyRequireView;

import java.util.List;

public interface OrderDetailContract {

    interface Model extends BaseModel {
    }

    interface OrderDetailView extends BaseView {

        /**
         * The price is a boxed Double, so it can be null, which hides it in the activity.
         */
        void showOrderDetail(String orderIcon, String moduleName, String moduleRemark,
                             int status, String orderInfo, Double price, int num);

        void showRequireForm(List<RequireFormBean.FormItemBean> formItems, boolean modifiable);

        void showDiscount(String discountName);

        void showCandidates(List<OrderDetailBean.InvitationBean> candidates, boolean checkable);

        void showOperationRecords(List<OrderDetailBean.OperationRecordBean> records);

        void showButtons(String leftText, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener);

        void showModifyView(long time, String cityId, String cityName, String remark, List<EnableCityBean> cities, OrderModifyRequireView.Callback callback);
    }

    /**
     * The presenter is bound to this contract's OrderDetailView and to any Model subtype.
     */
    interface Presenter<M extends Model> extends BasePresenter<OrderDetailView, M> {
    }
}
