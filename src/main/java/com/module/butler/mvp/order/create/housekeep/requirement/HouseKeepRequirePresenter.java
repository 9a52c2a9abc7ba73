/*
 * Loads the service list when the presenter is created and, on submit, turns the chosen services
 * into arguments for the next screen. The screen depends on the tag of the menu bean held by the
 * model. Tag "1" leads to TemporaryActivity with the service names. Any other tag leads to
 * PublishActivity with the menu's and the services' names and ids.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.HouseKeepServiceBean;
import com.module.butler.mvp.order.create.normal.PublishActivity;
import com.module.butler.mvp.order.create.temporary.TemporaryActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HouseKeepRequirePresenter extends BasePresenterImpl<HouseKeepRequireContract.HouseKeepRequireView, HouseKeepRequireModelImpl> implements HouseKeepRequireContract.Presenter<HouseKeepRequireModelImpl> {
    @Inject
    HouseKeepRequirePresenter() { }

    @Override
    public void onCreate() {
        model.loadServices(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                deliverServices((List) o);
            }

            public void deliverServices(List<HouseKeepServiceBean> services) {
                HouseKeepRequirePresenter.this.view.showServices(services);
            }
        }));
    }

    public void submitServices(List<HouseKeepServiceBean> services) {
        // The activity submits null when no adapter exists or nothing is selected; the toast
        // prompts the user and nothing is launched.
        if (null == services) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请选择服务");
            return;
        }
        // Comparing from the literal's side sends a null tag to the else branch instead of
        // throwing.
        if ("1".equals(model.menuBean.tag)) {
            // Example: services named A and B give "A,B," and then "A,B" once the trailing comma
            // is removed.
            StringBuilder result = new StringBuilder();
            for (HouseKeepServiceBean serviceBean : services)
                result.append(serviceBean.name).append(",");
            // services must hold at least one element: on an empty builder, length() - 1 is -1 and
            // deleteCharAt throws.
            result.deleteCharAt(result.length() - 1);
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), TemporaryActivity.class,
                    BundleBuilder.of("bundle_data", result.toString()));
        } else {
            // params holds, in order, the menu name, the menu id as text, the joined service names
            // and the joined service ids.
            ArrayList<String> params = new ArrayList<>(4);
            params.add(model.menuBean.name);
            params.add(String.valueOf(model.menuBean.id));
            StringBuilder name = new StringBuilder();
            StringBuilder id = new StringBuilder();
            for (HouseKeepServiceBean serviceBean : services) {
                name.append(serviceBean.name).append(",");
                // Names and ids are appended in the same loop, so the nth name and the nth id
                // belong to the same service; ids 3 and 5 give "3,5".
                id.append(serviceBean.id).append(",");
            }
            name.deleteCharAt(name.length() - 1);
            id.deleteCharAt(id.length() - 1);
            params.add(name.toString());
            params.add(id.toString());
            ActivityLauncher.startActivityWithBundle(view.getHostActivity(), PublishActivity.class,
                    BundleBuilder.of("bundle_data", "id", "bundle_data2", 0,
                            2L, params));
        }
    }
}
