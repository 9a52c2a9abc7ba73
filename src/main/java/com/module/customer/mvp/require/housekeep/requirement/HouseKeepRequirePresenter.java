/*
 * Loads the service list for the view when the presenter is created, and turns a submitted
 * selection into the next screen. submitServices branches on the menu bean's tag. Tag "1" opens
 * TemporaryActivity with the service names joined by commas. Any other tag opens PublishActivity
 * with a four-entry list of menu and service details.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.HouseKeepServiceBean;
import com.module.customer.mvp.require.normal.PublishActivity;
import com.module.customer.mvp.require.temporary.TemporaryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseKeepRequirePresenter extends
        BasePresenterImpl<HouseKeepRequireContract.View2, HouseKeepRequireModel>
        implements HouseKeepRequireContract.Presenter<HouseKeepRequireModel> {

    @Inject
    HouseKeepRequirePresenter() {

    }

    @Override
    public void onCreate() {
        // Each list that reaches onNext goes straight to the view's showServices.
        model.loadServices(HandlerObserver.observer(new com.base.net.observer.ViewObserver<List<HouseKeepServiceBean>>(view) {

            @Override
            public void onNext(List<HouseKeepServiceBean> data) {
                showServices(data);
            }

            void showServices(List<HouseKeepServiceBean> data) {
                HouseKeepRequirePresenter.this.view.showServices(data);
            }
        }));
    }

    public void submitServices(List<HouseKeepServiceBean> data) {
        // The activity sends null when nothing is selected or when no adapter exists yet; the
        // presenter then shows a toast and stays on the screen.
        if (data == null) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择服务");
            return;
        }

        // Comparing with "1".equals means a null tag goes to the else branch rather than throwing.
        if ("1".equals(model.menuBean.tag)) {
            StringBuilder serviceNames = new StringBuilder();
            for (HouseKeepServiceBean service : data) {
                serviceNames.append(service.name).append(",");
            }

            // Drops the trailing comma, which relies on data being non-empty, as it is when it
            // comes from the activity; services A and B build "A,B," and end up as "A,B".
            String serviceText = serviceNames.deleteCharAt(serviceNames.length() - 1).toString();
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), TemporaryActivity
                    .class, BundleBuilder.create().putString("bundle_data", serviceText)
                    .getBundle());
        } else {
            // The four entries, in order, are: menu name, menu id as text, joined service names
            // and joined service ids; for services with ids 3 and 7 the last entry is "3,7".
            ArrayList<String> args = new ArrayList<>(4);
            args.add(model.menuBean.name);
            args.add(String.valueOf(model.menuBean.id));

            StringBuilder nameBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (HouseKeepServiceBean service : data) {
                nameBuilder.append(service.name).append(",");
                idBuilder.append(service.id).append(",");
            }

            args.add(nameBuilder.deleteCharAt(nameBuilder.length() - 1).toString());
            args.add(idBuilder.deleteCharAt(idBuilder.length() - 1).toString());

            // The fixed values under "bundle_data" and "id" are passed as they stand, and the list
            // travels as a serializable ArrayList under "bundle_data2".
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PublishActivity.class,
                    BundleBuilder.create().putInt("bundle_data", 0).putLong("id", 2L)
                            .putSerializable("bundle_data2", args).getBundle());
        }
    }
}
