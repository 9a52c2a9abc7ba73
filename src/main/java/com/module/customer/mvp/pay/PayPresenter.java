/*
 * Drives the pay screen. In onCreate it reads the launch extras to choose between an order
 * payment, whose details are fetched, and a membership purchase, whose data is shown directly. pay
 * fetches a payment link for the chosen type and hands it either to the WeChat Pay SDK or, on a
 * worker thread, to the Alipay SDK. Alipay results come back through messageHandler, while WeChat
 * results arrive as a WeiXinPayEvent, so the presenter stays registered on the EventBus between
 * onCreate and onDestroy. Both success paths meet in onPaySuccess, which branches again on whether
 * membership data is set.
 */
package com.module.customer.mvp.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.LoginBean;
import com.base.core.helper.AppHelper;
import com.base.core.helper.DialogUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.module.customer.alipay.PayResult;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.bean.OrderDetailBean;
import com.module.customer.bean.WechatPayBean;
import com.module.customer.eventbus.OrderPayEvent;
import com.module.customer.eventbus.RefreshEvent;
import com.module.customer.eventbus.WeiXinPayEvent;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.order.OrderTypeActivity;
import com.module.customer.mvp.vip.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayPresenter extends BasePresenterImpl<PayContract.PayView, PayModel>
        implements PayContract.Presenter<PayModel> {

    @Inject CustomerUserLiveData userLiveData;

    @Inject
    PayPresenter() {
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // What 1 is the only code runAliPay sends; any other code is ignored.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // "9000" is the Alipay status for a successful payment
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        // Any status other than 9000 shows a failure dialog with a single button.
                        DialogUtils.showTwoButtonDialog(view.getHostActivity(), "支付失败", "确定", null, null, null);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        // Registration has to happen before a WeChat payment can finish, or wxPaySuccess would
        // miss the event.
        EventBus.getDefault().register(this);
        // An order id in the extras selects the order flow; the model's request methods depend on
        // orderId being set here first.
        model.orderId = model.bundle.getString("id");
        if (!Strings.isNullOrEmpty(model.orderId)) {
            model.getOrderDetail(HandlerObserver.observer(new ViewObserver(view) {
                @Override
                public void onNext(Object data) {
                    handleOrderDetail((OrderDetailBean) data);
                }

                public void handleOrderDetail(OrderDetailBean data) {
                    PayPresenter.this.view.showOrderDetail(data);
                }
            }));
        } else {
            // Without an id, the extras must hold a MemberPayInfo under bundle_data. Setting
            // memberPayInfo also marks this as a membership purchase for onPaySuccess.
            model.memberPayInfo = (MemberPayInfo) model.bundle.getSerializable("bundle_data");
            view.showMemberInfo(model.memberPayInfo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, so the bus stops holding this
        // presenter.
        EventBus.getDefault().unregister(this);
    }

    public void setPayType(int type) {
        // Read only by getPayLink and startPayment; PayActivity passes 3 or 4.
        model.payType = type;
    }

    public void pay() {
        model.getPayLink(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                handlePayLink((String) data);
            }

            public void handlePayLink(String link) {
                startPayment(link);
            }
        }));
    }

    private void startPayment(String link) {
        // The format of link depends on the type: for 3 it is the JSON of a WechatPayBean, and for
        // 4 it is the order string passed to PayTask. Any other value, such as the default 0,
        // matches no case, and no payment is launched.
        switch (model.payType) {
            case 3: {
                WechatPayBean payBean = new Gson().fromJson(link, WechatPayBean.class);
                IWXAPI api = WXAPIFactory.createWXAPI(view.getHostActivity(), payBean.appId);
                PayReq req = new PayReq();
                req.appId = payBean.appId;
                req.partnerId = payBean.mchId;
                req.prepayId = payBean.prepayId;
                req.nonceStr = payBean.nonceStr;
                req.timeStamp = payBean.timeStamp;
                req.packageValue = payBean.packageX;
                req.sign = payBean.paySign;

                // The request is handed to the WeChat app; the outcome comes back later through a
                // WeiXinPayEvent, not from this call.
                api.sendReq(req);
                break;
            }
            case 4: {
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread.
                new Thread(()-> runAliPay(link)).start();
                break;
            }
        }
    }

    private void runAliPay(String link) {
        PayTask payTask = new PayTask(view.getHostActivity());
        Map<String, String> result = payTask.payV2(link, true);
        Log.i("msp", result.toString());

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // sendMessage moves the result back to messageHandler's thread, where the dialog can be
        // shown.
        messageHandler.sendMessage(msg);
    }

    private void onPaySuccess() {
        // memberPayInfo is non-null only for a membership purchase, so it chooses between
        // refreshing the user's membership and the order flow.
        if (model.memberPayInfo != null) {
            model.getUserInfo(HandlerObserver.observer(new ViewObserver(view) {
                @Override
                public void onNext(Object data) {
                    handleUserInfo((CustomerUserBean) data);
                }

                public void handleUserInfo(CustomerUserBean userBean) {
                    // Publishes the refreshed user so that observers of userLiveData see the new
                    // membership before the dialog appears.
                    userLiveData.setValue(userBean);
                    DialogUtils.showTwoButtonDialog(PayPresenter.this.view.getHostActivity(), "会员购买成功", "确定",
                            (dialog, which) -> onMemberDialogConfirm(dialog, which), null, null);
                }

                private void onMemberDialogConfirm(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new RefreshEvent());
                    // Asks AppHelper to finish VipActivity, then finishes this screen.
                    AppHelper.getInstance().finishActivity(VipActivity.class);
                    PayPresenter.this.view.getHostActivity().finish();
                }
            }));
        } else {
            // OrderPayEvent is posted as soon as payment succeeds, before the user confirms the
            // dialog.
            EventBus.getDefault().post(new OrderPayEvent());
            DialogUtils.showTwoButtonDialog(view.getHostActivity(), "支付成功", "确定",
                    (dialog, which) -> onSuccessDialogConfirm(dialog, which), null, null);
        }
    }

    private void onSuccessDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The host activity is finished first but is still used as the context for starting
        // OrderTypeActivity.
        view.getHostActivity().finish();
        // Customers go on to OrderTypeActivity and suppliers get a RefreshEvent; any other role
        // just leaves the screen.
        if (cache.getRole() == LoginBean.ROLE_CUSTOMER) {
            ActivityLauncher.startActivity(view.getHostActivity(), OrderTypeActivity.class);
        } else if (cache.getRole() == LoginBean.ROLE_SUPPLIER) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccess(WeiXinPayEvent event) {
        onPaySuccess();
    }
}
