/*
 * Starts the app by requesting phone-state and storage permissions, downloading the area/city tree
 * once into the local database, then opening the screen for the cached user's login state and role
 * and closing itself. Control runs onCreate → requestPermissions → handlePermissionResult →
 * loadCities → navigateToNextPage. A refusal shows a dialog that either opens system settings or
 * finishes the activity; returning from settings restarts the permission request in
 * onActivityResult. A "cityLoad" preference marks the city download as done so later starts skip
 * it, and both Rx subscriptions are kept in fields so onDestroy can drop them.
 */
package com.app.willdone.client.mvp.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.app.willdone.client.api.UserApi;
import com.app.willdone.client.mvp.login.LoginActivity;
import com.base.core.cache.LoginBean;
import com.base.core.cache.UserSession;
import com.base.core.db.AreaCity;
import com.base.core.db.AreaCityDao;
import com.base.core.executor.TaskExecutor;
import com.base.core.helper.PreferenceUtils;
import com.base.core.util.StatusBarUtil;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.module.butler.mvp.main.HomeActivity;
import com.module.butler.mvp.set.SettingActivity;
import com.module.common.bean.AreaCityBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * APP启动Splash
 */
public class SplashActivity extends DaggerAppCompatActivity {

    /**
     * Supplies the stored user id, role and per-role session status that navigateToNextPage
     * branches on.
     */
    @Inject
    UserSession cache;

    @Inject
    UserApi userApi;

    /**
     * Wrapped with Schedulers.from, so it must be an Executor; the city request and database
     * insert run on it.
     */
    @Inject
    TaskExecutor ioScheduler;

    @Inject
    AreaCityDao areaCityDao;

    /**
     * Held so onDestroy can dispose the city request if the activity is destroyed while it is
     * still running.
     */
    private Disposable cityLoadDisposable;
    private Disposable permissionDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        // The returned registration id is discarded here.
        JPushInterface.getRegistrationID(getApplicationContext());
        // The Huawei agent is connected only when the manufacturer name contains "huawei",
        // compared in lower case so "HUAWEI" also matches; the connect result code is ignored.
        if (android.os.Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int i) {

                }
            });
        }
        requestPermissions();
    }

    private void requestPermissions() {
        // requestEachCombined emits one Permission whose granted flag is true only if all three
        // permissions are granted, so a single denial leads to the dialog.
        permissionDisposable = new RxPermissions(this)
                .requestEachCombined(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::handlePermissionResult);
    }

    private void handlePermissionResult(Permission permission) throws Exception {
        if (!permission.granted) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // "设置" opens this app's system settings page; "取消" finishes the activity, ending
            // startup.
            builder.setMessage("我们需要你的授权才能使用").setPositiveButton("设置", this::openAppSettings).setNegativeButton("取消", this::onPermissionDenied);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            loadCities();
        }
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent()
                .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 100 is matched in onActivityResult, which asks for the permissions again
        // whatever the user changed in settings.
        startActivityForResult(intent, 100);
    }

    private void onPermissionDenied(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private void loadCities() {
        // A stored "cityLoad" of 0 means the city list has not been saved yet; once onNext writes
        // 1, later starts go straight to navigation.
        if (PreferenceUtils.getInt(this, "cityLoad") == 0) {
            // With subscribeOn, the request and the insert inside flatMap run on ioScheduler; only
            // the observer callbacks are switched to the main thread.
            cityLoadDisposable = userApi.getAreaCities()
                    .flatMap(this::saveCities)
                    .subscribeOn(Schedulers.from(ioScheduler))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(HandlerObserver.observer(new SimpleObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // Reached only when saveCities emitted, which needs non-null data; an
                            // empty response completes without setting the flag, so the download
                            // is tried again on the next start.
                            PreferenceUtils.putInt(SplashActivity.this, "cityLoad", 1);
                        }

                        @Override
                        public void onComplete() {
                            // Navigation follows completion both after a saved list and after an
                            // empty response.
                            navigateToNextPage();
                        }

                        @Override
                        public void onFailure(String msg) {
                            // cityLoad stays 0, so the list is fetched again on the next start;
                            // the user is not kept on the splash screen, whose back is disabled.
                            navigateToNextPage();
                        }
                    }));
        } else {
            navigateToNextPage();
        }
    }

    private ObservableSource<Object> saveCities(ResponseBean<List<AreaCityBean>> response) throws Exception {
        ObservableSource<Object> observable;
        if (response.data != null) {
            // The nested tree is flattened first because insertAll takes a flat array of rows.
            List<AreaCity> list = flattenCities(null, response.data);
            AreaCity[] arrays = new AreaCity[list.size()];
            list.toArray(arrays);
            areaCityDao.insertAll(arrays);
            observable = Observable.<Object>just(response.data);
        } else {
            // An empty source completes without onNext, leaving the "cityLoad" flag unset.
            observable = Observable.empty();
        }
        return observable;
    }

    private void navigateToNextPage() {
        // An id of -1 means no user is stored, so the login screen opens.
        if (cache.getId() == -1) {
            ActivityLauncher.startActivity(this, LoginActivity.class);
        } else {
            switch (cache.getRole()) {
                case LoginBean.ROLE_BUTLER:
                    // Butlers with status 1 open their home screen with a fade; any other status
                    // opens their settings screen with bundle_data 2.
                    if (cache.getButlerSession().getStatus() == 1) {
                        ActivityLauncher.startActivityWithAnim(this, HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        ActivityLauncher.startActivityWithBundle(this, SettingActivity.class, BundleBuilder.create().putInt("bundle_data", 2).getBundle());
                    }
                    break;
                case LoginBean.ROLE_CUSTOMER:
                    ActivityLauncher.startActivityWithAnim(this, com.module.customer.mvp.main.HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                case LoginBean.ROLE_SUPPLIER:
                    // Supplier status is a String here, so it is compared by equals against "1"
                    // rather than as a number.
                    if (cache.getSupplierSession().getStatus().equals("1")) {
                        ActivityLauncher.startActivityWithAnim(this, com.module.supplier.mvp.main.HomeActivity.class, null, android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        ActivityLauncher.startActivityWithBundle(this, com.module.supplier.mvp.set.SettingActivity.class, BundleBuilder.create().putInt("bundle_data", 2).getBundle());
                    }
                    break;
            }
        }
        // Finishing is posted 500 ms later instead of done at once; a role matching no case
        // launches nothing but still finishes the splash.
        new Handler().postDelayed(this::finish, 500);
    }

    /**
     * Walks the tree depth first, adding each node before its children and giving each child its
     * parent's id; top-level items keep their own parentId. For a province P with cities A and B
     * the result is [P, A, B], with A.parentId and B.parentId set to P.id. The beans themselves
     * are changed and added, since AreaCityBean is used as an AreaCity.
     */
    public List<AreaCity> flattenCities(AreaCityBean parent, List<AreaCityBean> list) {
        List<AreaCity> flatten = new ArrayList<>();
        for (AreaCityBean item : list) {
            if (parent != null) {
                item.parentId = parent.id;
            }
            flatten.add(item);
            if (item.children != null && !item.children.isEmpty()) {
                flatten.addAll(flattenCities(item, item.children));
            }
        }
        return flatten;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the window's background drawable along with the activity.
        getWindow().setBackgroundDrawable(null);
        // Disposing stops callbacks that would otherwise navigate or show a dialog from a
        // destroyed activity.
        if (cityLoadDisposable != null && !cityLoadDisposable.isDisposed()) {
            cityLoadDisposable.dispose();
        }
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            requestPermissions();
        }
    }

    /**
     * Left empty so the back key cannot leave the splash before navigation.
     */
    @Override
    public void onBackPressed() {
    }
}
