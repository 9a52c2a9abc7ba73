/*
 * Connects the service list view to ServiceDataModel. On creation it passes the module's children
 * to the view. Selecting a child updates the model, and only when the choice changed does it tell
 * the view to switch, which leads back to loadRecords. loadRecords passes paging and keyword to
 * the model and sends each page to showRecords, or an empty page on failure, together with whether
 * more pages remain.
 */
package com.module.customer.mvp.service.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.ServiceBean;
import com.module.customer.mvp.require.service.ServiceAppointActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ServicePresenter extends BasePresenterImpl<ServiceContract.ServiceView, ServiceDataModel>
        implements ServiceContract.Presenter<ServiceDataModel> {
    @Inject
    ServicePresenter() {
    }

    @Override
    public void onCreate() {
        // moduleItem comes from ServiceModuleItemFactory, which rejects null, but children can
        // still be null or empty; showModules handles both.
        view.showModules(model.moduleItem.children);
    }

    /**
     * 当点击 子模块 / module 的时候
     *
     * @param position 子模块在 list 中的位置
     */
    public void onModuleSelected(int position) {
        if (model.setCurrentModule(position)) {
            view.selectModule(position);
        }
    }

    public void loadRecords(boolean refresh, String keyword) {
        model.fetchRecords(refresh, keyword, HandlerObserver.observer(new HandlerObserver.Callback<List<ServiceBean.RecordBean>>() {
            @Override
            public void onNext(List<ServiceBean.RecordBean> data) {
                handleRecords(data);
            }

            @Override
            public void onFailure(String message) {
                // An empty list still goes to the view so the refresh or load-more indicator
                // finishes; on a failed refresh it also clears the list.
                view.showRecords(Collections.emptyList(), refresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            private void handleRecords(List<ServiceBean.RecordBean> recordBeans) {
                view.showRecords(recordBeans, refresh, model.hasMore());
            }
        }));
    }

    public void openAppointment() {
        // Passes the whole module item on under "bundle_data", the same key this screen read it
        // from.
        ActivityLauncher.startActivityWithBundle(view.getHostActivity(), ServiceAppointActivity.class,
                BundleBuilder.of("bundle_data", model.moduleItem));
    }
}
