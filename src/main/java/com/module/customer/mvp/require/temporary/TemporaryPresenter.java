/*
 * Drives the order form: it keeps every selection in TemporaryModel, feeds picker options and
 * chosen labels back to the view, and submits the order. On creation it shows the stored remark,
 * loads the service detail and then preselects the first duration so that a price appears.
 * selectCity needs loadServiceDetail's city list to have arrived, and the district list needs a
 * city to be chosen. After a successful submit it shows a dialog whose buttons lead to the order
 * detail or to a payment or membership screen.
 */
package com.module.customer.mvp.require.temporary;

import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.common.im.CardMessageHelper;
import com.module.customer.bean.RequirePublishBean;
import com.module.customer.bean.ServiceDetailBean;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.pay.PayActivity;
import com.module.customer.mvp.require.housekeep.menu.HouseKeepMenuActivity;
import com.module.customer.mvp.require.housekeep.requirement.HouseKeepRequireActivity;
import com.module.customer.mvp.vip.VipActivity;

import javax.inject.Inject;

/**
 * 钟点工
 */

public class TemporaryPresenter extends BasePresenterImpl<TemporaryContract.View2, TemporaryModel> implements TemporaryContract.Presenter<TemporaryModel> {

    @Inject
    TemporaryPresenter() {
    }

    @Override
    public void onCreate() {
        // Shown before loading so that any remark already injected into the model appears at once.
        view.showRemark(model.remark);
        model.loadServiceDetail(HandlerObserver.observer(new ViewObserver<ServiceDetailBean>(view) {
            @Override
            public void onNext(ServiceDetailBean bean) {
                handleServiceDetail(bean);
            }

            public void handleServiceDetail(ServiceDetailBean bean) {
                // Runs after the model has stored the price, so the description and the
                // selectHours(0) call both see the loaded value.
                view.showDesc(String.valueOf(model.price));
                // Preselects 2 hours, so hours and orderPrice are filled in without the user
                // opening the picker.
                selectHours(0);
            }
        }));
    }

    public void setServiceTime(long time) {
        model.serviceTime = time;
    }

    public void loadHours() {
        view.showHours(TemporaryModel.HOURS);
    }

    public void selectHours(int index) {
        // index is a picker position in HOURS. For example, index 1 gives 3 hours and, at a price
        // of 50.0, an orderPrice of 150.0, shown as "150.0".
        model.hours = TemporaryModel.HOURS[index];
        model.orderPrice = model.hours * model.price;
        view.showPrice(model.hours, String.valueOf(model.orderPrice));
    }

    public void loadCities() {
        view.showCities(model.cities);
    }

    public void selectCity(int index) {
        // Cities are compared by reference. Picking a different city clears the district, because
        // the district must come from the new city's children. On the first pick city is null, so
        // the district is cleared then too.
        if (model.city != model.cities.get(index)) {
            model.district = null;
            view.showDistrict("");
        }
        model.city = model.cities.get(index);
        view.showCity(model.city.title);
    }

    public void loadDistricts() {
        // Without a city there is no children list, so a prompt is shown instead of a picker.
        if (model.city == null) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择城市");
            return;
        }
        view.showDistricts(model.city.children);
    }

    public void selectDistrict(int index) {
        // index is relative to the children of the city that was current when showDistricts was
        // called.
        model.district = model.city.children.get(index);
        view.showDistrict(model.district.title);
    }

    public void setAddress(String address) {
        model.address = address;
    }

    public void setHouseSquare(String houseSquare) {
        model.houseSquare = houseSquare;
    }

    public void setRemark(String remark) {
        model.remark = remark;
    }

    public void submitOrder() {
        // A non-null validation message is shown as a toast and stops the submit; createOrder runs
        // only when validateInput returned null.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validateInput())) {
            return;
        }
        model.createOrder(HandlerObserver.observer(new ViewObserver<RequirePublishBean>(view) {
            @Override
            public void onNext(RequirePublishBean bean) {
                handleOrderCreated(bean);
            }

            public void handleOrderCreated(RequirePublishBean bean) {
                String negativeButton = null;
                // The card message is sent before the dialog is built, whatever the user chooses
                // afterwards.
                if (bean.sendImMsg) {
                    CardMessageHelper.sendCardMessage(bean.msgCard, null);
                }
                // The view-order button and its listener are set only when the response carries an
                // order id; otherwise both are null.
                String positiveButton = Strings.isNullOrEmpty(bean.orderId) ? null : "查看订单";
                DialogInterface.OnClickListener positiveListener = !Strings.isNullOrEmpty(bean.orderId)
                        ? (dialog, which) -> navigateToOrderDetail(bean, dialog, which) : null;

                final String action = bean.action;
                // Only pay_order and pay_member give the other button a label; for any other
                // action the label is null.
                if ("pay_order".equals(action)) {
                    negativeButton = "支付";
                } else if ("pay_member".equals(action)) {
                    negativeButton = "购买会员";
                }
                DialogUtils.showTwoButtonDialogCancelable(view.getHostActivity(), "下单成功", negativeButton, (dialog, which) -> {
                  navigateToPayOrVip(action,bean, dialog, which);
                },positiveButton,positiveListener,false);
            }

            private void navigateToOrderDetail(RequirePublishBean bean, DialogInterface dialog, int which) {
                // The dialog is closed first. Then the order detail opens, the two earlier
                // requirement screens are closed, and this screen finishes with a 400 ms delay.
                dialog.dismiss();
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), OrderDetailActivity.class, BundleBuilder.of("id", bean.orderId));
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                view.finishDelayed(400L);
            }

            private void navigateToPayOrVip(String action,RequirePublishBean bean, DialogInterface dialog, int which) {
                dialog.dismiss();
                AppHelper.getInstance().finishActivity(HouseKeepRequireActivity.class);
                AppHelper.getInstance().finishActivity(HouseKeepMenuActivity.class);
                // Any action other than pay_order opens VipActivity; both screens receive the
                // order id under "id".
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), "pay_order".equals(action) ? PayActivity.class : VipActivity.class, BundleBuilder.of("id", bean.orderId));
                view.finishDelayed(400L);
            }
        }));
    }
}
