/*
 * Coordinates the exchange screen. submitCoupon and queryCoupon look a coupon up by typed number
 * and password or by scanned ticket, and both hand a found coupon to the view's showCouponInfo.
 * exchangeCoupon redeems the confirmed coupon and publishes the refreshed user to
 * CustomerUserLiveData. On dialog confirmation it posts RefreshCouponEvent and closes the
 * activity. userLiveData must be injected before exchangeCoupon runs.
 */
package com.module.customer.mvp.wallet.exchange;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.VipCouponBean;
import com.module.customer.eventbus.RefreshCouponEvent;
import com.module.customer.livedata.CustomerUserLiveData;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class ExchangePresenter extends BasePresenterImpl<ExchangeContract.View2, ExchangeModel> implements ExchangeContract.Presenter<ExchangeModel> {

    @Inject
    CustomerUserLiveData userLiveData;

    @Inject
    ExchangePresenter()
    {

    }
    public void queryCoupon(String ticket) {
        model.scanCoupon(ticket, HandlerObserver.observer(new ViewObserver(view) {
            public void handleCouponResult(VipCouponBean vipCouponBean) {
                // An empty couponNumber marks the empty bean that the model substitutes for
                // missing data, so the user sees a not-found toast instead of the dialog.
                if (Strings.isNullOrEmpty(vipCouponBean.couponNumber))
                {
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "未查询到兑换券信息");
                    return;
                }
                view.showCouponInfo(vipCouponBean);
            }

            @Override
            public void onNext(Object o) {
                handleCouponResult((VipCouponBean) o);
            }
        }));
    }

    public void exchangeCoupon(VipCouponBean vipCouponBean) {
        model.exchangeCoupon(vipCouponBean, HandlerObserver.observer(new ViewObserver(view) {
            public void handleExchangeResult(CustomerUserBean customerUserBean) {
                // The live data is updated before the dialog shows, so observers see the new
                // membership even if the dialog is never confirmed.
                userLiveData.setValue(customerUserBean);
                DialogUtils.showSingleButtonDialog(view.getHostActivity(), "兑换成功", "确定", (dialog, which) -> {
                    dialog.dismiss();
                    //刷新券列表
                    EventBus.getDefault().post(new RefreshCouponEvent());
                    view.getHostActivity().finish();
                },false);
            }

            @Override
            public void onNext(Object o) {
                handleExchangeResult((CustomerUserBean) o);
            }
        }));
    }

    public void submitCoupon(String num, String secretNum){
        // Picks one message: an empty number asks for the card number, otherwise an empty password
        // asks for the card password, otherwise null. For example, number "123" with an empty
        // password gives only the password prompt, and a true result from the toast helper returns
        // before the query.
        if (ToastUtils.showToastIfNotEmpty(view.getHostActivity(), Strings.isNullOrEmpty(num) ? "请输入卡号" : Strings.isNullOrEmpty(secretNum) ? "请输入卡密码" : null)) {
            return;
        }
        model.queryCoupon(num, secretNum, HandlerObserver.observer(new ViewObserver(view) {
            public void handleCouponResult(VipCouponBean vipCouponBean) {
                if (Strings.isNullOrEmpty(vipCouponBean.couponNumber))
                {
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "未查询到兑换券信息");
                    return;
                }
                view.showCouponInfo(vipCouponBean);
            }

            @Override
            public void onNext(Object o) {
                handleCouponResult((VipCouponBean) o);
            }
        }));
    }
}
