/*
 * Drives the home screen from onCreate. It shows cached user info, then has the model load the
 * menu modules, the base user info, the area list and tags, plus city data when the "cityLoad"
 * preference is 0. User data flows through userLiveData: each value updates the session status,
 * redraws the drawer and runs the IM login, which then syncs the IM profile. With no cached city,
 * the area is resolved from the located area code, or from null if location permission is denied.
 * areaLiveData caches the area list used by requestAreaPicker and onAreaSelected. onDestroy
 * releases the permission request and the locator.
 */
package com.module.supplier.mvp.main;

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
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.google.common.base.Strings;
import com.health.location.LocationHelper;
import com.huawei.android.hms.agent.HMSAgent;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.ModuleBean;
import com.module.supplier.bean.SupplierUserBean;
import com.module.supplier.livedata.AppAreaLiveData;
import com.module.supplier.livedata.SupplierUserLiveData;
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

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends BasePresenterImpl<HomeContract.HomeView, HomeModel>
        implements HomeContract.Presenter<HomeModel> {

    /**
     * These three are kept only so onDestroy can dispose the request and stop the locator.
     */
    private Disposable permissionDisposable;
    private LocationHelper locationHelper;
    private BDAbstractLocationListener locationListener;

    @Inject SupplierUserLiveData userLiveData;
    @Inject AppAreaLiveData areaLiveData;

    @Inject
    HomePresenter(){

    }

    @Override
    public void onCreate() {
        //观察用户信息
        userLiveData.observe((LifecycleOwner) view.getHostActivity(), this::onUserLoaded);
        //先用缓存信息显示
        view.showUserInfo(cache.getNickname(),cache.getAvatar(),cache.getSupplierSession().getStatus());
        //获取主体信息类目
        model.loadMenu(HandlerObserver.observer(new SimpleObserver() {

            @Override
            public void onNext(Object value) {
                // SimpleObserver hands over an Object, and the cast relies on loadMenu emitting a
                // module list.
                showModules((List<ModuleBean.ModuleItemBean>) value);
            }

            public void showModules(List<ModuleBean.ModuleItemBean> moduleItems) {
                view.showModules(moduleItems);
            }
        }));
        //获取用户基础信息进行立即赋值
        model.loadBaseInfo(HandlerObserver.observer(new SimpleObserver() {

            @Override
            public void onNext(Object value) {
                saveUser((SupplierUserBean) value);
            }

            public void saveUser(SupplierUserBean value) {
                // postValue delivers later on the main thread; the observer registered at the
                // start of onCreate then runs onUserLoaded.
                userLiveData.postValue(value);
            }

        }));

        // A null city means none is known yet. Otherwise element 0 of the cached info is shown as
        // the location text.
        if (cache.getCityInfo() == null) {
            // RxPermissions emits true only when both location permissions are granted.
            permissionDisposable = new RxPermissions(view.getHostActivity())
                    .request(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .subscribe(this::onLocationPermission);
        } else {
            view.showLocation(cache.getCityInfo()[0]);
        }
        //标签加载
        model.loadServantTags();
        //地址加载
        if (PreferenceUtils.getInt(view.getHostActivity(),"cityLoad")==0){
         model.loadAreaCities(view.getHostActivity());
        }
        //商圈分类信息获取
        model.loadAppAreas(HandlerObserver.observer(new SimpleObserver() {

            @Override
            public void onNext(Object value) {
                saveAreas((List<AppAreaBean>) value);
            }

            public void saveAreas(List<AppAreaBean> value) {
                // setValue must run on the main thread, unlike the postValue used for the user.
                areaLiveData.setValue(value);
            }

        }));
    }

    /**
     * Runs for every user emission. loginIm logs in only when no IM user is set; otherwise it just
     * re-syncs the profile.
     */
    private void onUserLoaded(SupplierUserBean user) {
        cache.getSupplierSession().setStatus(user.status);
        view.showUserInfo(user.nickName, user.avatar, user.status);
        loginIm();
    }

    /**
     * Declared to throw because it is used as an Rx Consumer for the permission result.
     */
    private void onLocationPermission(Boolean allowed) throws Exception {
        if (allowed) { //开始获取地址
            final LocationHelper helper = new LocationHelper(
                    view.getHostActivity());
            locationHelper = helper;
            locationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // Stopping and unregistering on the first callback means only one location is
                    // used.
                    helper.stop();
                    helper.unregisterListener(this);

                    // A null fix leaves the location text unset.
                    if (bdLocation != null) {
                        requestAreaByCode(bdLocation.getAdCode());
                    }
                }
            };
            helper.registerListener(locationListener);
            helper.start();
        } else { //请求地址
            // When permission is denied, the area is requested with a null code.
            requestAreaByCode(null);
        }
    }

    private void loginIm() {
        // An empty login user is taken to mean the app is not yet logged into IM.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            TUIKit.login(
                    String.valueOf(cache.getId()),
                    cache.getSignature(),//Im登录凭据
                    new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Log.d("TIMLogin", "home page im login succ");
                            syncImProfile();

                            // 设置离线推送 token
                            TIMOfflinePushToken token = new TIMOfflinePushToken(5706L, MiPushClient.getRegId(view.getHostActivity()));
                            TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });

                            HMSAgent.Push.getToken(code -> onHmsToken(code));
                        }

                        private void onHmsToken(int code) {
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            // A failure is only logged; nothing retries the login.
                            Log.d("TIMLogin", "home page im login failed. code: " + errCode + " errmsg: " + errMsg);
                        }
                    }
            );
        } else { //已登录
            syncImProfile();
        }
    }

    // 同步资料
    //如果 IM 资料未设置或与数据库不一致，则将数据库资料更新到 IM
    private void syncImProfile() {
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onSuccess(TIMUserProfile profile) {
                //如果nickname和image为空或者与数据库不一致，则同步一次资料
                String nickName = profile.getNickName();
                String faceUrl = profile.getFaceUrl();
                SupplierUserBean userInfo = userLiveData.getValue();
                // If no user has arrived yet, there is nothing to compare, so nothing is synced.
                if (userInfo == null) {
                    return;
                }

                // The null checks run before equals, so a null IM field cannot throw. Example: IM
                // nick "A" against stored "B" writes both the nick and the image from the stored
                // user.
                if (Strings.isNullOrEmpty(nickName)
                        || Strings.isNullOrEmpty(faceUrl)
                        || !nickName.equals(userInfo.nickName)
                        || !faceUrl.equals(userInfo.avatar)) {

                    HashMap<String, Object> profileMap = new HashMap<>();
                    profileMap.put("Tag_Profile_IM_Nick", userInfo.nickName);
                    profileMap.put("Tag_Profile_IM_Image", userInfo.avatar);
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }

            }

            @Override
            public void onError(int i, String s) {
            }

        });
    }

    // 通过区域编码获取商圈
    private void requestAreaByCode(String code) {
        // The returned area is both shown and written to the city cache, so the next onCreate
        // skips location.
        model.loadAppArea(code, HandlerObserver.observer(new SimpleObserver() {

            @Override
            public void onNext(Object value) {
                AppAreaBean areaBean = (AppAreaBean) value;
                view.showLocation(areaBean.areaName);
                cache.setCityInfo(areaBean.areaName, areaBean.areaKey);
            }

        }));
    }

    //点击切换身份
    public void onSwitchIdentityClick() {
        // Confirming runs onSwitchConfirmed; the cancel button has no handler and just closes the
        // dialog.
        DialogUtils.showTwoButtonDialog(view.getHostActivity(),
                "确定要切换身份？",
                "切换身份",
                this::onSwitchConfirmed,
                "取消", null);
    }

    //退出登录
    private void onSwitchConfirmed(DialogInterface dialog, int which) {
        // Logs out of IM, clears the cache and opens login, then finishes the home screen after
        // 320 ms.
        dialog.dismiss();
        TIMManager.getInstance().logout(null);
        cache.logout();
        ActivityLauncher.startLoginActivity(view.getHostActivity());
        view.finishDelayed(320L);
    }

    //获取Locations
    public void requestAreaPicker() {
        // A cached list is reused. Otherwise the list is fetched, stored and then shown, so the
        // picker is only ever built from a value held in areaLiveData.
        if (areaLiveData.getValue() != null) {
            view.showAreaPicker(areaLiveData.getValue());
            return;
        }
        model.loadAppAreas(HandlerObserver.observer(new SimpleObserver() {

            @Override
            public void onNext(Object value) {
                saveAndShowAreas((List<AppAreaBean>) value);
            }

            public void saveAndShowAreas(List<AppAreaBean> areaBeans) {
                areaLiveData.setValue(areaBeans);
                view.showAreaPicker(areaBeans);
            }
        }));
    }

    public void onAreaSelected(int idx) {
        // idx comes from the picker built over this same list, so getValue is non-null here and
        // idx is in range.
        AppAreaBean area = areaLiveData.getValue().get(idx);
        view.showLocation(area.areaName);
        cache.setCityInfo(area.areaName, area.areaKey);
    }

    @Override
    public void onDestroy() {
        // Disposing stops a permission result from arriving after the view is gone.
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        // The listener may still be registered if no location fix has arrived, so it is removed
        // here as well.
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.unregisterListener(locationListener);
            locationHelper = null;
            locationListener = null;
        }
    }
}
