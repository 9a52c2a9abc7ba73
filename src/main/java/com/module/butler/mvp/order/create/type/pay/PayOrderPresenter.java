/*
 * Runs the pay-order form. It keeps the model's cost price, order price and remark in step with
 * what the user types, and works out the service charge that lies between the cost and the total.
 * On submit it validates the model, creates the order and offers to open it. With an upstream
 * order id, the user edits the total and the cost is derived from it; without one, the user edits
 * the cost and the total is derived from it.
 */
package com.module.butler.mvp.order.create.type.pay;

import android.content.DialogInterface;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.NumberUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.mvp.order.detail.OrderDetailActivity;
import com.module.common.bean.CustomerBean;
import com.module.common.im.CardMessageHelper;

import javax.inject.Inject;

public class PayOrderPresenter
        extends BasePresenterImpl<PayOrderContract.PayOrderView,PayOrderModelImpl>
        implements PayOrderContract.Presenter<PayOrderModelImpl> {

    @Inject
    PayOrderPresenter() {
        super();
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // Runs once the host activity has been created. A preset customer is shown and
                // locked, and total-fee mode is chosen when an upstream order id is present.
                if (PayOrderPresenter.this.model.customer != null) {
                    PayOrderPresenter.this.view.showCustomerName(PayOrderPresenter.this.model.customer.nickName);
                }
                PayOrderPresenter.this.view.setTotalFeeMode(!Strings.isNullOrEmpty(PayOrderPresenter.this.model.upOrderId));
            }
        };
    }

    public void setCustomer(CustomerBean customer) {
        model.customer = customer;
    }

    public void setRemark(String remark) {
        model.remark = remark;
    }

    public void updateCostPrice(String costPrice) {
        model.costPrice = costPrice;
        // Clearing the cost also clears the order price and resets the charge and total shown, so
        // validate reports the missing amount.
        if (Strings.isNullOrEmpty(costPrice)) {
            model.orderPrice = "";
            view.setServiceCharge("0.00");
            view.setServiceTotalFee("0.00");
        } else {
            double price = Double.valueOf(costPrice);
            // The charge is 10% of the cost, limited to the range 5 to 200. A cost of 100 gives 10
            // and a total of 110.0. A cost of 20 gives 2, which is raised to 5, for a total of
            // 25.0. A cost of 3000 gives 300, which is capped at 200, for a total of 3200.0.
            double charge = Math.min(200, Math.max(5,NumberUtils.round(0.1 * price,2)));
            model.orderPrice = String.valueOf(price + charge);
            view.setServiceCharge(String.valueOf(charge));
            view.setServiceTotalFee(model.orderPrice);
        }
    }

    public void updateServiceCharge(String charge) {
        // An empty charge counts as 0. Without an upstream order id, the cost stays fixed and the
        // total becomes cost plus charge. With one, the total stays fixed and the cost becomes
        // total minus charge; for example, a total of 110 and a charge of 15 give a cost of 95.0.
        double money = Strings.isNullOrEmpty(charge) ? 0 : Double.valueOf(charge);
        if (Strings.isNullOrEmpty(model.upOrderId)) {
            double price = !Strings.isNullOrEmpty(model.costPrice)
                    ? Double.valueOf(model.costPrice) : 0;
            model.orderPrice = String.valueOf(price + money);
            view.setServiceTotalFee(model.orderPrice);
        } else {
            double total = !Strings.isNullOrEmpty(model.orderPrice)
                    ? Double.valueOf(model.orderPrice) : 0;
            model.costPrice = String.valueOf(total - money);
            view.setServiceFee(model.costPrice);
        }
    }

    public void updateOrderPrice(String orderPrice) {
        model.orderPrice = orderPrice;
        if (Strings.isNullOrEmpty(orderPrice)) {
            model.costPrice = "";
            view.setServiceCharge("0.00");
            view.setServiceFee("0.00");
        } else {
            double price = Double.valueOf(orderPrice);
            // This reverses the cost rule. Since total = cost × 1.1, the charge is total / 11,
            // limited to 5 to 200. A total of 110 gives a charge of 10 and a cost of 100.0. A
            // total of 22 gives 2, which is raised to 5, for a cost of 17.0.
            double charge = Math.min(200, Math.max(5, NumberUtils.round(price / 11.0, 2)));
            model.costPrice = String.valueOf(price - charge);
            view.setServiceCharge(String.valueOf(charge));
            view.setServiceFee(model.costPrice);
        }
    }

    public void submitOrder() {
        String error = model.validate();
        // If validate returned a message, it is shown as a toast and the submit stops before any
        // request is made.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(),error)) {
            return;
        }
        model.createOrder(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object t) {
                onOrderCreated((OrderResultBean) t);
            }

            /**
             * 创建完成
             */
            public void onOrderCreated(OrderResultBean bean) {
                DialogUtils.showTwoButtonDialog(PayOrderPresenter.this.view.getHostActivity(),"下单成功","查看订单",
                        (dialog, which) -> navigateToOrderDetail(bean, dialog, which),"返回",this::dismissAndGoBack);
                // The card message is sent only when the response sets sendImMsg.
                if (bean.sendImMsg) {
                    CardMessageHelper.sendCardMessage(bean.msgCard,null);
                }
            }

            /**
             * 跳转到订单详情
             */
            private void navigateToOrderDetail(OrderResultBean bean,DialogInterface dialog,int which) {
                ActivityLauncher.startActivityWithBundle(PayOrderPresenter.this.view.getHostActivity(),
                        OrderDetailActivity.class,BundleBuilder.of("id",bean.orderId));
                // The pay-order screen is closed 350 ms after the detail screen has been started.
                PayOrderPresenter.this.view.finishDelayed(350L);
            }

            /**
             * 返回
             */
            private void dismissAndGoBack(DialogInterface dialog,int which) {
                dialog.dismiss();
                // The dialog is closed first, then the screen finishes after 10 ms.
                PayOrderPresenter.this.view.finishDelayed(10L);
            }
        }));
    }
}
