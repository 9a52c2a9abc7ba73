/*
 * Drives the home screen. On creation it shows cached user data, then loads the menu, fresh user
 * info, location and reference data, and marks the user online through the model. The user
 * LiveData is the shared state: each new value redraws the header, stores the online flag in the
 * session, and checks that the IM SDK is logged in and its profile matches. The location comes
 * from the session when cached; otherwise a permission request leads to a one-shot location fix
 * that the model resolves to an area. onDestroy releases the permission subscription and the
 * location helper.
 */
package com.module.butler.mvp.main;

import android.Manifest;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.DialogUtils;
import com.base.core.helper.PreferenceUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.health.location.LocationHelper;
import com.huawei.android.hms.agent.HMSAgent;
import com.module.butler.bean.ButlerUserBean;
import com.module.butler.bean.ModuleBean;
import com.module.butler.livedata.ButlerUserLiveData;
import com.module.common.bean.AppAreaBean;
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

public class HomePresenter extends BasePresenterImpl<HomeContract.View, HomeModel>
        implements HomeContract.Presenter<HomeModel> {

    @Inject
    ButlerUserLiveData userLiveData;

    /**
     * Subscription to the permission request, kept so onDestroy can dispose it; it stays null when
     * a city was already cached.
     */
    private Disposable disposable;

    /**
     * Set only after location permission is granted; onDestroy stops it if it is non-null.
     */
    private LocationHelper locationHelper;

    private BDAbstractLocationListener locationListener;

    @Inject
    HomePresenter() {}

    @Override
    public void onCreate() {

        // The observer is bound to the host activity's lifecycle, so updates reach updateUserInfo
        // only while the activity is active, and it is removed when the activity is destroyed.
        userLiveData.observe((LifecycleOwner) view.getHostActivity(), this::updateUserInfo);

        // Cached values are shown at once so the header is filled before the network reply. A
        // level of 50 or below gets the first label: 50 gives 私人管家 and 51 gives 私董特助.
        view.showUserInfo(
                cache.getNickname(),
                cache.getAvatar(),
                cache.getButlerSession().getLevel() <= 50 ? "私人管家" : "私董特助",
                cache.getButlerSession().getStatus(),
                cache.getButlerSession().getOnline()
        );
        // The observer receives an untyped object and casts it to the module list before handing
        // it to the view.
        model.loadMenu(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                showModules((List<ModuleBean.ModuleItemBean>) o);
            }

            public void showModules(List<ModuleBean.ModuleItemBean> modules) {
                view.showModules(modules);
            }
        }));

        // Setting the value triggers updateUserInfo through the observer registered above.
        model.loadUserInfo(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                saveUser((ButlerUserBean) o);
            }

            public void saveUser(ButlerUserBean user) {
                userLiveData.setValue(user);
            }
        }));

        if (cache.getCityInfo() == null) {

            // With several permissions, RxPermissions.request emits a single Boolean that is true
            // only if all of them are granted.
            disposable = new RxPermissions(view.getHostActivity())
                    .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe(this::onLocationPermission);

        } else {
            // Index 0 of the cached city info is shown as the location text.
            view.showLocation(cache.getCityInfo()[0]);
        }

        model.loadServantTags();

        //load city list
        if (PreferenceUtils.getInt(view.getHostActivity(), "cityLoad") == 0) {
            // The city list is loaded only while the "cityLoad" preference reads 0.
            model.loadCities(view.getHostActivity());
        }

        model.goOnline();
    }

    private void updateUserInfo(ButlerUserBean bean) {

        view.showUserInfo(
                bean.nickName,
                bean.avatar,
                bean.level <= 50 ? "私人管家" : "私董特助",
                bean.status,
                bean.online
        );
        // Keeps the session's online flag in step with the latest user, so later cached reads
        // match the header.
        cache.getButlerSession().setOnline(bean.online);

        // Runs on every user update. loginIm skips login once a user is logged in and only resyncs
        // the profile.
        loginIm();
    }

    private void onLocationPermission(Boolean granted) throws Exception {
        if (granted) {
            // The helper is kept in a field for onDestroy, while the listener refers to the local
            // instance.
            LocationHelper instance = new LocationHelper(view.getHostActivity());
            locationHelper = instance;
            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // Stops and unregisters on the first fix, so each grant leads to at most one
                    // area lookup; a null location ends without any lookup.
                    instance.stop();
                    instance.unregisterListener(this);
                    if (location != null) {
                        requestAreaByCode(location.getAdCode());
                    }
                }
            };
            instance.registerListener(locationListener);
            instance.start();

        } else {
            // When permission is denied, the model is asked for the area with a null code.
            requestAreaByCode(null);
        }
    }

    private void requestAreaByCode(String code) {
        model.loadArea(code, HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                onAreaLoaded((AppAreaBean) o);
            }

            public void onAreaLoaded(AppAreaBean area) {
                view.showLocation(area.areaName);
                // Name and key are cached, so the next onCreate shows this area without asking for
                // location again.
                cache.setCityInfo(area.areaName, area.areaKey);
            }
        }));
    }

    private void loginIm() {
        // An empty or null login user means the IM SDK is not logged in. Login uses the session id
        // as the user id, together with the session signature.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {

            TUIKit.login(String.valueOf(cache.getId()), cache.getSignature(),
                    new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Log.d("TIMLogin", "home page im login succ");
                            // After login, the profile is synced first, then the offline push
                            // token is registered and a token is requested from the push agent.
                            // The registration callbacks do nothing.
                            syncImProfile();

                            TIMOfflinePushToken token = new TIMOfflinePushToken(
                                    5706L, MiPushClient.getRegId(view.getHostActivity()));
                            TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {

                                }

                                @Override
                                public void onSuccess() {

                                }
                            });

                            HMSAgent.Push.getToken(this::onHmsToken);
                        }

                        @Override
                        public void onError(String module, final int errCode, final String errMsg) {
                            Log.d("TIMLogin", "home page im login failed. code: " + errCode + " errmsg: " + errMsg);
                        }

                        // the token request result is ignored
                        private void onHmsToken(int rst) {
                        }
                    });
        } else {
            syncImProfile();
        }
    }

    private void syncImProfile() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack() {
            @Override
            public void onSuccess(Object o) {
                syncProfile((TIMUserProfile) o);
            }

            public void syncProfile(TIMUserProfile profile) {
                String nick = profile.getNickName();
                String faceUrl = profile.getFaceUrl();
                ButlerUserBean user = userLiveData.getValue();
                // Without a current user there is nothing to compare with, so no update is sent.
                if (user == null) {
                    return;
                }
                // Sends the user's name and avatar when either IM field is empty or differs from
                // them. An IM nick "A" against user name "B" triggers an update; equal non-empty
                // values skip it.
                if (Strings.isNullOrEmpty(nick) || Strings.isNullOrEmpty(faceUrl) || !nick.equals(user.nickName) || !faceUrl.equals(user.avatar)) {
                    HashMap<String, Object> profileMap = new HashMap<>();
                    profileMap.put("Tag_Profile_IM_Nick", user.nickName);
                    profileMap.put("Tag_Profile_IM_Image", user.avatar);
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                        @Override
                        public void onSuccess() {
                            //修改成功
                        }

                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    public void switchIdentity() {
        // Only the confirm button does anything; cancel is given no listener.
        DialogUtils.showTwoButtonDialog(
                view.getHostActivity(),
                "确定要切换身份？",
                "切换身份",
                this::onSwitchConfirmed, "取消", null);
    }

    private void onSwitchConfirmed(DialogInterface dialog, int which) {

        dialog.dismiss();

        // The IM session ends before the local session is cleared and the login screen opens; the
        // home screen finishes after a delay.
        TIMManager.getInstance().logout(null);
        cache.logout();
        ActivityLauncher.startLoginActivity(view.getHostActivity());
        view.finishDelayed(320L);
    }

    public void loadAreaList() {
        model.loadAreaList(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                showAreas((List<AppAreaBean>) o);
            }

            public void showAreas(List<AppAreaBean> models) {
                view.showAreaPicker(models);
            }
        }));
    }

    public void onAreaSelected(int options1) {
        // The index refers to model.areas, so it must come from the same list that loadAreaList
        // passed to the picker.
        AppAreaBean bean = model.areas.get(options1);
        view.showLocation(bean.areaName);
        cache.setCityInfo(bean.areaName, bean.areaKey);
    }

    public void changeOnlineStatus(int online) {
        ButlerUserBean current = userLiveData.getValue();
        // A request for the state the user already has is dropped. When no user is loaded yet, the
        // request is still sent.
        if (current != null && current.online == online) {
            return;
        }

        model.setOnline(online, HandlerObserver.observer(new ViewObserver(view){
            @Override
            public void onNext(Object o) {
                onStatusChanged((ButlerUserBean) o);
            }

            public void onStatusChanged(ButlerUserBean bean) {
                // The captured online argument picks which toast is shown.
                if (online == 1) {
                    ToastUtils.showToastIfNotEmpty(HomePresenter.this.view.getHostActivity(), "上线成功");
                } else {
                    ToastUtils.showToastIfNotEmpty(HomePresenter.this.view.getHostActivity(), "下线成功");
                }
                // The new user value flows through updateUserInfo, which redraws the toggles and
                // stores the online flag.
                userLiveData.setValue(bean);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

                // Setting the same value again makes LiveData notify its observers once more, so
                // after a failure the header is redrawn from the last known state.
                if (userLiveData.getValue() != null) {
                    userLiveData.setValue(userLiveData.getValue());
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Disposes the permission request. It is skipped if never started or already
        // disposed. Any location request still running is stopped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.unregisterListener(locationListener);
        }
    }
}
