/*
 * Declares the order-detail MVP contract: an empty model marker, the View2 display callbacks the
 * presenter drives, and a presenter type tied to View2 and some Model.
 */
package com.module.supplier.mvp.order.detail;

import android.view.View;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.OrderDetailBean;
import com.module.supplier.bean.RequireFormBean;

import java.util.List;

/**
 * MVP-接口
 */
public interface OrderDetailContract {


    interface Model extends BaseModel {

    }

    interface View2 extends BaseView {

        /**
         * price is boxed so it may be null; the activity hides the price when it is null or not
         * above zero.
         */
        void showOrderDetail(String moduleIconUrl, String moduleName, String moduleRemark, int status, String orderInfo, Double price, int num);

        void showCustomer(boolean hasCustomer, String customerPortraitUrl, String customerName, String customerMobile);

        void showRequireForm(List<RequireFormBean.FormItemBean> items);

        /**
         * showActions picks the candidate title and the delete button.
         */
        void showCandidates(List<OrderDetailBean.InvitationBean> candidates, boolean showActions);

        void showOperationRecords(List<OrderDetailBean.OperationRecordBean> records);

        /**
         * A null or empty label hides that button in the activity.
         */
        void showButtons(String leftText, View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener);

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
