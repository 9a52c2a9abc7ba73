/*
 * Drives the store screen. onCreate asks for location permission; with it, the first location fix
 * goes to the model to resolve the area and then the modules are shown, which makes the activity
 * load stores; without it, modules are shown at once and the model's default location is used.
 * Store and servant loads go through the model's page counter and report back to the view with the
 * clear flag and whether more pages remain. onDestroy disposes the permission request and stops
 * location updates.
 */
package com.module.customer.mvp.store.list;

import android.Manifest;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.base.net.observer.ViewObserver;
import com.health.location.LocationHelper;
import com.module.common.bean.AppAreaBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.bean.StoreBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StorePresenter extends BasePresenterImpl<StoreContract.View2, StoreModel>
        implements StoreContract.Presenter<StoreModel> {

    /**
     * Set in onCreate; onDestroy reads it without a null check, so onCreate has to run first.
     */
    private Disposable disposable;

    private LocationHelper locationHelper;

    private BDAbstractLocationListener locationListener;

    @Inject StorePresenter() {

    }

    @Override public void onCreate() {
        disposable = new RxPermissions(view.getHostActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermission);
    }

    /**
     * RxPermissions emits true only when both location permissions are granted.
     */
    private void onLocationPermission(Boolean granted) throws Exception {
        if (granted) {
            final LocationHelper locator = new LocationHelper(view.getHostActivity());
            locationHelper = locator;

            locator.registerListener(locationListener = new BDAbstractLocationListener() {
                @Override public void onReceiveLocation(BDLocation location) {
                    // Only the first fix is used: the locator stops and drops this listener as
                    // soon as one arrives.
                    locator.stop();
                    locator.unregisterListener(this);

                    if (location != null) {
                        // Both success and failure of the area lookup lead to showModules, so the
                        // store list loads either way; only the saved area key differs.
                        model.queryAreaByCity(location.getLongitude(), location.getLatitude(),
                                location.getAdCode(),
                                HandlerObserver.observer(
                                        new ViewObserver(view) {
                                            @Override public void onNext(Object o) {
                                                onAreaLoaded((AppAreaBean) o);
                                            }

                                            public void onAreaLoaded(AppAreaBean bean) {
                                                view.showModules(model.moduleItems);
                                            }

                                            @Override
                                            public void onFailure(String msg) {
                                                view.showModules(model.moduleItems);
                                            }
                                        }));
                    }
                }
            });
            locator.start();
        } else {
            view.showModules(model.moduleItems);
        }
    }

    /**
     * Stops the locator and removes the listener in case no fix arrived before the screen closed.
     */
    @Override public void onDestroy() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.unregisterListener(locationListener);
        }
    }

    public void setSearchType(int position) {
        model.searchType = position;
    }

    /**
     * The view is told only when the selection really changed, so tapping the current module does
     * nothing.
     */
    public void selectModule(int position) {
        if (model.selectModule(position))
            view.showSelectedModule(position);
    }

    public void loadStores(boolean clear, String searchKey) {
        model.queryStores(HandlerObserver.observer(new HandlerObserver.Callback() {
            @Override public void onNext(Object o) {
                onStoresLoaded((List<StoreBean.RecordBean>) o);
            }

            // Failure still calls showStores with an empty list, so a clear load empties the list
            // and the indicator stops; hasMorePages reflects the counter after the model has
            // stepped it back.
            @Override public void onFailure(String msg) {
                view.showStores(Collections.emptyList(), clear, model.hasMorePages());

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

            public void onStoresLoaded(List<StoreBean.RecordBean> stores) {
                view.showStores(stores, clear, model.hasMorePages());
            }
        }), clear, searchKey);
    }

    /**
     * Same flow as loadStores for servants; showServants also makes the servant list visible, even
     * on failure.
     */
    public void loadServants(boolean clear, String searchKey) {
        model.queryServants(HandlerObserver.observer(new SimpleObserver() {
            @Override public void onNext(Object o) {
                onServantsLoaded((List<ServantBean.RecordBean>) o);
            }

            public void onServantsLoaded(List<ServantBean.RecordBean> servants) {
                view.showServants(servants, clear, model.hasMorePages());
            }

            @Override public void onFailure(String msg) {
                view.showServants(Collections.emptyList(), clear, model.hasMorePages());

                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }

        }), clear, searchKey);
    }

    /**
     * Chooses by model.searchType, which follows the spinner, and in both branches starts from
     * page one.
     */
    public void search(String keyword) {
        if (model.searchType == 0) {
            loadStores(true, keyword);
        } else {
            loadServants(true, keyword);
        }
    }
}
