/*
 * Drives the login screen. The view picks a role with setRole, which is stored on the model;
 * sendVerifyCode and login then route by that role into the model's RxJava chains. Each login
 * passes the JPush registration id so the model can upload it. The per-role onNext handler then
 * uses fields of the returned login to decide between two outcomes. One is to save the session,
 * start the Tencent IM login and open the role's home screen. The other is to send the user to a
 * setup screen.
 */
package com.app.willdone.client.mvp.login;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.ButlerLogin;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.LoginBean;
import com.base.core.cache.SupplierLogin;
import com.base.core.helper.AppHelper;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.util.LogUtils;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.huawei.android.hms.agent.HMSAgent;
import com.module.butler.bean.ButlerUserBean;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.butler.mvp.set.SettingActivity;
import com.module.customer.mvp.main.HomeActivity;
import com.module.customer.mvp.setting.login.LoginSetActivity;
import com.module.supplier.livedata.SupplierUserLiveData;
import com.module.supplier.mvp.store.add.StoreAddActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.xiaomi.mipush.sdk.MiPushClient;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View2, LoginModel> implements LoginContract.Presenter<LoginModel> {

    @Inject
    LoginPresenter() {
    }


    @Override
    public void onCreate() {
        // Runs on creation, before any login call, so the session cache is logged out each time
        // this screen's presenter starts.
        cache.logout();
    }

    public void setRole(int type) {
        // Writes through to the model's field. sendVerifyCode, login, openSettings and the
        // cache.setRole calls in the handlers all read it from there, so it must be set before
        // them.
        model.loginType = type;
    }

    @Inject
    ButlerUserLiveData butlerUserLiveData;

    @Inject
    SupplierUserLiveData supplierUserLiveData;

    public void sendVerifyCode(String phone) {
        // With 0 (no role chosen) this shows a toast and sends no request.
        if (model.loginType == 0) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择身份");
            return;
        }
        model.requestVerifyCode(HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object data) {
                view.startCountDown();
            }
        }), phone);
    }

    public void login(String phone, String code) {
        // The no-role case is handled by the default branch here rather than by a 0 check, so any
        // value other than the three role constants only shows the toast.
        switch (model.loginType) {
            case LoginBean.ROLE_CUSTOMER:
                loginCustomer(phone, code);
                break;
            case LoginBean.ROLE_BUTLER:
                loginButler(phone, code);
                break;
            case LoginBean.ROLE_SUPPLIER:
                loginSupplier(phone, code);
                break;
            default:
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择身份");
                break;
        }
    }

    public void openSettings() {
        // With the customer role neither branch below runs and nothing opens. Both settings
        // screens receive bundle_data 1, while the login handlers open them with 2.
        if (model.loginType == 0) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择身份");
            return;
        }
        if (model.loginType == LoginBean.ROLE_BUTLER) {
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), SettingActivity.class,
                    BundleBuilder.create().putInt("bundle_data", 1).getBundle());
        } else if (model.loginType == LoginBean.ROLE_SUPPLIER) {
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                    com.module.supplier.mvp.set.SettingActivity.class,
                    BundleBuilder.create().putInt("bundle_data", 1).getBundle());
        }
    }

    private void loginCustomer(String phone, String code) {
        // Read at the moment of login and passed down; the model uploads it with the returned user
        // id before onNext fires.
        String pushKey = JPushInterface.getRegistrationID(view.getHostActivity().getApplicationContext());

        model.loginCustomer(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                handleCustomerLogin((CustomerLogin) data);
            }

            void handleCustomerLogin(CustomerLogin data) {
                // IM login starts for every customer, with or without a nickname. The session is
                // saved and this screen closed only in the nickname branch.
                imLogin(data);
                if (data.hasNickname) {
                    cache.setRole(model.loginType);
                    cache.saveLogin(data);
                    ActivityLauncher.startActivityWithAnim(view.getHostActivity(),
                            HomeActivity.class, null,
                            android.R.anim.fade_in, android.R.anim.fade_out);
                    view.finishDelayed(500L);
                } else {
                    // Without a nickname the login data goes to LoginSetActivity serialized in the
                    // bundle; nothing is saved to the cache and this screen stays open.
                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                            LoginSetActivity.class,
                            BundleBuilder.create().putSerializable("bundle_data", data).getBundle());
                }
            }
        }), phone, code, pushKey);
    }

    private void loginButler(String phone, String code) {
        String pushKey = JPushInterface.getRegistrationID(view.getHostActivity().getApplicationContext());

        model.loginButler(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                handleButlerLogin((ButlerLogin) data);
            }

            void handleButlerLogin(ButlerLogin data) {
                // Status 1 is compared as an int here, whereas the supplier handler compares its
                // status as the string "1".
                if (1 == data.status) {
                    imLogin(data);
                    cache.setRole(model.loginType);
                    cache.saveLogin(data);
                    ActivityLauncher.startActivityWithAnim(view.getHostActivity(),
                            com.module.butler.mvp.main.HomeActivity.class, null,
                            android.R.anim.fade_in, android.R.anim.fade_out);
                    view.finishDelayed(500L);
                } else {
                    // Any other status still saves the role and login, but skips IM login. It
                    // publishes an empty ButlerUserBean to the shared live data and opens butler
                    // settings with bundle_data 2 without closing this screen.
                    cache.setRole(model.loginType);
                    cache.saveLogin(data);
                    ButlerUserBean userBean = new ButlerUserBean();
                    butlerUserLiveData.setValue(userBean);
                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(), SettingActivity.class,
                            BundleBuilder.create().putInt("bundle_data", 2).getBundle());
                }
            }
        }), phone, code, pushKey
        );
    }

    private void loginSupplier(String phone, String code) {
        String pushKey = JPushInterface.getRegistrationID(view.getHostActivity().getApplicationContext());
        model.loginSupplier(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object data) {
                handleSupplierLogin((SupplierLogin) data);
            }

            void handleSupplierLogin(SupplierLogin data) {
                // The data goes to StoreAddActivity before any session save or IM login, and this
                // screen is not closed.
                if (data.storeId == 0) {// 店铺不存在，去添加
                    ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                            StoreAddActivity.class,
                            BundleBuilder.create().putSerializable("bundle_data", data).getBundle());
                } else {
                    // A status other than "1" saves the session and opens supplier settings with
                    // bundle_data 2, and unlike the butler case also closes this screen. IM login
                    // happens only for status "1".
                    if (!"1".equals(data.status)) {
                        cache.setRole(model.loginType);
                        cache.saveLogin(data);
                        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), com.module.supplier.mvp.set.SettingActivity.class,
                                BundleBuilder.create().putInt("bundle_data", 2).getBundle());
                        view.finishDelayed(500L);
                    } else {
                        imLogin(data);
                        cache.setRole(model.loginType);
                        cache.saveLogin(data);
                        ActivityLauncher.startActivityWithAnim(view.getHostActivity(),
                                com.module.supplier.mvp.main.HomeActivity.class, null,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        view.finishDelayed(500L);
                    }
                }
            }
        }), phone, code, pushKey);
    }

    private TIMCallBack offlinePushTokenCallback = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
        }

        @Override
        public void onSuccess() {
        }
    };

    private void imLogin(LoginBean data) {
        // The IM user id is the numeric login id as a string, used with the signature from the
        // login response. Callers navigate right after this call; the result arrives only through
        // the callback, and an error is only logged.
        TUIKit.login(String.valueOf(data.id), data.signature, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data)  {
                Log.d("TIMLogin","login page im login succ");
                // Once IM login succeeds, the MiPush registration id is given to the IM SDK as the
                // offline push token, and then an HMS push token is requested.
                TIMOfflinePushToken pushToken = new TIMOfflinePushToken(5706L, MiPushClient.getRegId(AppHelper.getInstance().getContext()));
                TIMManager.getInstance().setOfflinePushToken(pushToken, offlinePushTokenCallback);

                HMSAgent.Push.getToken(rst -> {
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.logInfo("TIMLogin", "login page im login errCode=" + errCode + ",errMsg=" + errMsg);
            }
        });
    }
}
