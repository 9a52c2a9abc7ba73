/*
 * Declares the three sides of the butler's order detail screen: the view callbacks that the
 * presenter pushes display data into, the presenter type that ties that view to a model, and the
 * model's requests. Each model method returns nothing and hands its response to the
 * HandlerObserver it is given, so results reach the presenter through the observer and not through
 * return values. Most update calls get back a whole OrderDetailBean, so one response can refresh
 * the full screen.
 */
package com.module.butler.mvp.order.detail;

import android.view.View;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.OrderContentBean;
import com.module.butler.bean.OrderDetailBean;
import com.module.butler.bean.OrderPriceBean;
import com.module.butler.bean.RequireFormBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.EmployRecordBean;

import java.util.List;

/**
 * Contract between the butler's order detail screen, its presenter and its model.
 */
public interface OrderDetailContract {

    interface OrderDetailView extends BaseView {

        /**
         * orderTotalPrice is a boxed Double, so unlike the int state and count it can arrive as
         * null.
         */
        void showOrderInfo(String orderIconUrl, String orderModuleName, String orderModuleRemark, String customerPortraitUrl,
                           String customerName, String customerMobile, int orderState, String orderInfo,
                           Double orderTotalPrice, int orderNum);

        /**
         * A null list hides the form; canModify shows the modify button.
         */
        void showRequireForm(List<RequireFormBean.FormItemBean> items, boolean canModify);

        /**
         * isCandidate tells candidates (which can be deleted) from the order's own product.
         */
        void showInvitations(List<OrderDetailBean.InvitationBean> invitations, boolean isCandidate);

        /**
         * Receives the order's operation records from the same OrderDetailBean that carries the
         * invitations.
         */
        void showOperationRecords(List<OrderDetailBean.OperationRecordBean> operationRecords);

        /**
         * An empty label hides its button.
         */
        void showActionButtons(String buttonLeft, View.OnClickListener listenerLeft, String buttonRight, View.OnClickListener listenerRight,
                               String buttonUpLeft, View.OnClickListener listenerUpLeft, String buttonUpRight, View.OnClickListener listenerUpRight);

        /**
         * buttonAction 0 opens the form editor with the area lists, any other value the temporary
         * order editor.
         */
        void showOrderContent(int buttonAction, OrderContentBean orderContentBean, List<AreaCityBean> province,
                              List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> district);

        /**
         * Only toggles the remark button; the remark text itself is sent through the model's
         * addRemark.
         */
        void showRemarkButton(boolean visible);
    }

    /**
     * M is bounded by OrderDetailModel, so a presenter can be typed against a narrower model
     * implementation while still reaching every request declared below.
     */
    interface Presenter<M extends OrderDetailModel> extends BasePresenter<OrderDetailView, M> {
    }

    /**
     * None of these requests takes an order id, so the model must already know which order it
     * works on before any of them is called.
     */
    interface OrderDetailModel extends BaseModel {

        /**
         * Delivers the full detail bean; the view methods above are fed from its parts.
         */
        void loadOrderDetail(HandlerObserver<OrderDetailBean> subscriber);

        void sendRemind(HandlerObserver<Object> subscriber);

        void remindOrder(HandlerObserver<Object> subscriber);

        /**
         * Cancelling answers with the updated detail bean and not a bare acknowledgement, unlike
         * the two remind calls above.
         */
        void cancelOrder(HandlerObserver<OrderDetailBean> subscriber);

        /**
         * from is the order type, which picks the submit endpoint.
         */
        void submitOrder(int orderType, HandlerObserver<OrderDetailBean> ob);

        void addRemark(String remark, HandlerObserver<OrderDetailBean> ob);

        /**
         * orderProductId names the single product row to remove; the updated detail comes back to
         * the observer.
         */
        void deleteProduct(int orderProductId, HandlerObserver<OrderDetailBean> ob);

        /**
         * Price data has its own bean, separate from the detail; updatePrice below sends the
         * edited values back.
         */
        void loadOrderPrice(HandlerObserver<OrderPriceBean> ob);

        /**
         * Takes the count and four separate price figures in one call and answers with the
         * refreshed detail bean.
         */
        void updatePrice(int count, double payPrice, double costPrice, double price, double goodsPrice,
                         HandlerObserver<OrderDetailBean> ob);

        /**
         * type and supplierId are passed through as given; the answer is an EmployRecordBean, not
         * order detail.
         */
        void checkEmployRecord(int type, String supplierId, HandlerObserver<EmployRecordBean> ob);

        /**
         * Its OrderContentBean is what showOrderContent receives for editing.
         */
        void loadOrderContent(HandlerObserver<OrderContentBean> ob);

        /**
         * Sends a whole form list together with the content bean; updateContent below sends single
         * fields instead.
         */
        void updateForms(OrderContentBean orderContentBean, List<RequireFormBean.FormItemBean> formList,
                         HandlerObserver<OrderDetailBean> ob);

        /**
         * Besides the content bean, it sends amount, standard, address, price, remark and a long
         * serviceTime.
         */
        void updateContent(OrderContentBean bean, int amount, String standard, String address, double price, String remark,
                           long serviceTime, HandlerObserver<OrderDetailBean> ob);
    }
}
