/*
 * Drives the home screen. onCreate starts the topic, profile, tag, city and online-status loads on
 * HomeModel and routes their results to the view, while the session cache keeps nickname, city and
 * tailor id across launches. Without a saved city it asks for location permission, takes one
 * location fix and resolves it to a served area; without permission it falls back to the first
 * area. The online-status result sets greet for opening the chat, after logging into the Tencent
 * IM SDK if no user is logged in. onDestroy releases the permission subscription and the location
 * listener.
 */
package com.module.customer.mvp.main;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.PreferenceUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.google.common.base.Strings;
import com.health.location.LocationHelper;
import com.huawei.android.hms.agent.HMSAgent;
import com.module.common.bean.AppAreaBean;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.livedata.CustomerUserLiveData;
import com.module.customer.mvp.discount.list.BrandDiscountActivity;
import com.module.customer.mvp.modules.ModulesActivity;
import com.module.customer.mvp.service.list.ServiceActivity;
import com.module.customer.mvp.store.list.StoreActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HomePresenter
        extends BasePresenterImpl<HomeContract.HomeView, HomeModel>
        implements HomeContract.Presenter<HomeModel> {
    /**
     * Shared holder of the latest profile: onCreate observes it, loadUserInfo fills it, and
     * syncImProfile reads it.
     */
    @Inject
    CustomerUserLiveData userLiveData;
    /**
     * Kept in fields so onDestroy can cancel a pending permission request and stop a location
     * request that never delivered a fix.
     */
    private Disposable permissionDisposable;
    private LocationHelper locationHelper;
    private BDAbstractLocationListener locationListener;

    @Inject
    HomePresenter() {
    }

    @Override
    public void onCreate() {
        // Registered before loadUserInfo, so the fetched profile that is set into the live data
        // reaches updateUserInfo through this observer.
        userLiveData.observe(lifecycleOwner,
                bean -> updateUserInfo(bean));
        // Session values are shown at once and replaced when the fresh profile arrives.
        view.showUserInfo(cache.getNickname(), cache.getAvatar());

        model.loadTopicModules(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                showModules((List<ModuleItemBean>) o);
            }

            public void showModules(List<ModuleItemBean> list) {
                view.showModules(list);
            }
        }));

        model.loadUserInfo(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                updateUserInfo((CustomerUserBean) o);
            }

            public void updateUserInfo(CustomerUserBean bean) {
                userLiveData.setValue(bean);
            }
        }));

        // 没有保存的城市时请求定位权限
        if (cache.getCityInfo() == null) {
            // Location permission is requested only while no city is saved; once loadArea stores
            // one, later launches show it directly.
            RxPermissions permissions = new RxPermissions(view.getHostActivity());
            permissionDisposable = permissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> requestLocation(granted));
        }
        else {
            view.showLocation(cache.getCityInfo()[0]);
        }
        // 同步标签
        model.syncServantTags();

        // Cities are downloaded only until loadCities records success under cityLoad.
        if (PreferenceUtils.getInt(view.getHostActivity(), "cityLoad") == 0) {
            model.loadCities(view.getHostActivity());
        }

        model.goOnline();
        // Status 1 opens the chat with greet true, and any other status with false; a failed check
        // also uses true.
        model.checkTailorOnline(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleOnlineStatus((Integer) o);
            }

            public void handleOnlineStatus(Integer onlineStatus) {
                loginIm(onlineStatus == 1);
            }

            @Override
            public void onFailure(String msg) {
                loginIm(true);
            }
        }));
    }

    /**
     * The session tailor id is overwritten only when Strings.isNullOrEmpty(bean.tailorId) is false; otherwise the
     * stored id is kept.
     */
    private void updateUserInfo(CustomerUserBean bean) {
        if (!Strings.isNullOrEmpty(bean.tailorId)) {
            cache.getCustomerSession()
                    .setTailorId(bean.tailorId);
        }
        view.showUserInfo(bean.nickName, bean.avatar);
    }

    private void requestLocation(Boolean granted)
            throws Exception {
        if (granted) {
            final LocationHelper locationHelper = new LocationHelper(view.getHostActivity());
            this.locationHelper = locationHelper;
            // The listener is one-shot: the first callback stops the helper and unregisters
            // itself, so at most one area lookup follows, and a null location ends the flow with
            // no area shown.
            locationHelper.registerListener(locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    locationHelper.stop();
                    locationHelper.unregisterListener(this);
                    if (location != null) {
                        loadArea(location.getAdCode());
                    }
                }
            });
            locationHelper.start();
        }
        else {
            // Denied permission passes a null city code, which makes the model pick the first
            // sorted area.
            loadArea(null);
        }
    }

    private void loadArea(String cityCode) {
        model.loadAreaByCity(cityCode,
                HandlerObserver.observer(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        applyArea((AppAreaBean) o);
                    }

                    public void applyArea(AppAreaBean appAreaBean) {
                        // Persists the resolved area so the next onCreate skips the location flow.
                        view.showLocation(appAreaBean.areaName);
                        cache.setCityInfo(appAreaBean.areaName, appAreaBean.areaKey);
                    }
                }));
    }

    private void loginIm(boolean greet) {
        // Logs in only when the SDK has no logged-in user; otherwise the existing session is
        // reused and the chat opens at once.
        if (TextUtils.isEmpty(TIMManager.getInstance()
                .getLoginUser())) {
            // The IM user id is the session id as a decimal string, and the session signature is
            // the credential.
            TUIKit.login(String.valueOf(cache.getId()), cache.getSignature(), new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.d("TIMLogin", "home page im login succ");
                    // The chat opens and the profile syncs only after login succeeds; on error the
                    // user gets a toast and neither happens.
                    view.openChat(cache.getCustomerSession()
                            .getTailorId(), greet);
                    syncImProfile();
                    // Registers the MiPush registration id as the offline push token; the outcome
                    // of that call is ignored.
                    TIMOfflinePushToken token = new TIMOfflinePushToken(5706L,
                            MiPushClient.getRegId(view.getHostActivity()));
                    TIMManager.getInstance()
                            .setOfflinePushToken(token, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });
                    HMSAgent.Push.getToken(code -> pushTokenReceived(code));
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "聊天系统登录失败");
                    Log.d("TIMLogin", "home page im login failed. code: " + errCode + " errmsg: " + errMsg);
                }

                private void pushTokenReceived(int code) {
                }
            });
        }
        else {
            view.openChat(cache.getCustomerSession()
                    .getTailorId(), greet);
            syncImProfile();
        }
    }

    /**
     * Brings the IM profile's nickname and avatar in line with the profile held in the live data.
     */
    private void syncImProfile() {
        TIMFriendshipManager.getInstance()
                .getSelfProfile(new TIMValueCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        syncProfile((TIMUserProfile) o);
                    }

                    public void syncProfile(TIMUserProfile profile) {
                        String nickname = profile.getNickName();
                        String avatar = profile.getFaceUrl();
                        CustomerUserBean customerUserBean = userLiveData.getValue();
                        // Until loadUserInfo has delivered a profile there is nothing to compare,
                        // so no change is made.
                        if (customerUserBean == null) {
                            return;
                        }
                        // Writes only when an IM value passes the Strings.isNullOrEmpty check or differs from the
                        // app user; matching profiles cause no SDK call.
                        if (Strings.isNullOrEmpty(nickname) ||
                                Strings.isNullOrEmpty(avatar) ||
                                !nickname.equals(customerUserBean.nickName) ||
                                !avatar.equals(customerUserBean.avatar)) {
                            //这里修改的是SDK中的字段
                            HashMap<String, Object> profileMap = new HashMap<>(2);
                            // Both fields are written together even if only one differs; for
                            // example, the same nickname with a new avatar still sends both.
                            profileMap.put("Tag_Profile_IM_Nick", customerUserBean.nickName);
                            profileMap.put("Tag_Profile_IM_Image", customerUserBean.avatar);
                            TIMFriendshipManager.getInstance()
                                    .modifySelfProfile(profileMap, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {
                                        }

                                        @Override
                                        public void onSuccess() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }

    public void openModule(ModuleItemBean moduleBean) {
        // Templates not listed here do nothing; pageTemplate must be non-null, because a switch on
        // a null String throws NullPointerException.
        switch (moduleBean.pageTemplate) {
            case "index_page":
                ActivityLauncher.startActivity(view.getHostActivity(), ModulesActivity.class);

                break;
            case "store_list_page":
                ActivityLauncher.startActivity(view.getHostActivity(), StoreActivity.class);
                break;
            case "brandcount_list_page":
                // These two templates pass the whole module bean to the target screen under
                // bundle_data.
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                        BrandDiscountActivity.class,
                        BundleBuilder.of("bundle_data", moduleBean));
                break;
            case "service_list_page":
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(),
                        ServiceActivity.class,
                        BundleBuilder.of("bundle_data", moduleBean));
                break;
        }
    }

    public void confirmLogout() {
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "确定退出？",
                "退出",
                (dialog, which) -> logout(dialog, which),
                "取消", null);
    }

    private void logout(DialogInterface dialogInterface, int which) {
        // IM logout runs before the session is cleared and the login screen starts; the host then
        // finishes after a delay rather than at once.
        dialogInterface.dismiss();
        TIMManager.getInstance()
                .logout(null);
        cache.logout();
        ActivityLauncher.startLoginActivity(view.getHostActivity());
        view.finishDelayed(320L);
    }

    public void loadAreaList() {
        // The model emits its cached list when it has one and fetches the list otherwise.
        model.loadAreaList(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                showAreaPicker((List<AppAreaBean>) o);
            }

            public void showAreaPicker(List<AppAreaBean> areaBeans) {
                view.showAreaPicker(areaBeans);
            }
        }));
    }

    public void selectArea(final int positionn) {
        // The position indexes model.appAreas, the same list given to the area picker, so the list
        // must be loaded and the position in range.
        AppAreaBean areaBean = model.appAreas.get(positionn);
        view.showLocation(areaBean.areaName);
        cache.setCityInfo(areaBean.areaName, areaBean.areaKey);
    }

    @Override
    public void onDestroy() {
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (locationHelper != null) {
            // Covers the case where no fix arrived and the one-shot listener never removed itself.
            locationHelper.stop();
            locationHelper.unregisterListener(locationListener);
        }
    }
}
