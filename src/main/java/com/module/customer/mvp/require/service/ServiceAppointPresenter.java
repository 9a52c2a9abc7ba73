/*
 * Drives the service appointment screen. onCreate sets the title and starts loading cities so the
 * model caches them. The view's picks are then written onto the model, and loadCities and
 * selectCity read that cache. submit validates and sends the request; on success it may send a
 * card message, then offers a dialog to go back or to open the payment or order detail screen.
 */
package com.module.customer.mvp.require.service;

import android.app.Activity;
import android.content.DialogInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.im.CardMessageHelper;
import com.module.customer.bean.EnableCityBean;
import com.module.customer.bean.ServiceAppointBean;
import com.module.customer.mvp.order.detail.OrderDetailActivity;
import com.module.customer.mvp.pay.PayActivity;

import java.util.List;

import javax.inject.Inject;

public class ServiceAppointPresenter extends BasePresenterImpl<ServiceAppointContract.View2, ServiceAppointModel>
    implements ServiceAppointContract.Presenter<ServiceAppointModel>{

    @Inject
    ServiceAppointPresenter() {}

    @Override
    public void onCreate() {
        // Falls back to a fixed title when no module was passed.
        view.showTitle(model.module!=null?model.module.modName:"发布需求");
        // onNext is empty because the model's unwrapResponse already stored the list; the observer
        // is still needed to start the request.
        model.loadCities(HandlerObserver.observer(new ViewObserver<List<EnableCityBean>>(view) {
            @Override
            public void onNext(List<EnableCityBean> cities) {
            }
        }));
    }

    public void setRequirementTime(long millis) {
        model.requirementTime = millis;
    }

    public void setRequirementJson(String requirementJson) {
        model.requirementJson = requirementJson;
    }

    public void loadCities() {
        view.showCities(model.cities);
    }

    public void selectCity(int index) {
        // index comes from the picker built on model.cities, so it falls within that list.
        model.selectedCity = model.cities.get(index);
        view.showAddress(model.selectedCity.title);
    }

    public void submit() {
        // A non-empty validate message is shown as a toast and stops submission; null lets the
        // request go out.
        if(ToastUtils.showToastIfNotEmpty(view.getHostActivity(), model.validate())) return;
        model.submit(HandlerObserver.observer(new ViewObserver<ServiceAppointBean>(view) {
            @Override
            public void onNext(ServiceAppointBean bean) {
                if(bean.sendImMsg)
                    CardMessageHelper.sendCardMessage(bean.msgCard, null);
                final Activity host = ServiceAppointPresenter.this.view.getHostActivity();
                // The second button's label and its target screen both follow bean.pay.
                DialogUtils.showTwoButtonDialogCancelable(
                        host,
                        "下单成功",
                        "返回",
                        this::onBackClicked,
                        bean.pay?"支付":"查看订单",
                        (dialog, which) -> onPayClicked(bean, dialog, which),
                        false);
            }

            private void onBackClicked(DialogInterface dialog, int which) {
                dialog.dismiss();
                ServiceAppointPresenter.this.view.getHostActivity().finish();
            }

            // Opens PayActivity when bean.pay is set and OrderDetailActivity otherwise, passing
            // the order id under "id", then finishes this screen after a delay.
            private void onPayClicked(ServiceAppointBean bean, DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityLauncher.startActivityWithBundle(ServiceAppointPresenter.this.view.getHostActivity(),
                        bean.pay?PayActivity.class:OrderDetailActivity.class,
                        BundleBuilder.of("id", bean.orderId));
                ServiceAppointPresenter.this.view.finishDelayed(400);
            }
        }));
    }

}
