/*
 * Loads the module menu once the host activity is created and opens the page that matches a tapped
 * item. createViewObserver returns a lifecycle observer whose onActivityCreate asks the model for
 * modules and forwards the flattened list to the view. routeToPage later reads the parent links
 * the model set during flattening.
 */
package com.module.butler.mvp.order.create.type.module;

import android.os.Bundle;

import com.base.core.base.lifecycle.EmptyLifecycleObserver;
import com.base.core.base.lifecycle.ViewLifecycleObserver;
import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.ModuleBean;
import com.module.butler.mvp.order.create.housekeep.menu.HouseKeepMenuActivity;
import com.module.butler.mvp.order.create.require.RequireActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ModuleChoicePresenter extends BasePresenterImpl<ModuleChoiceContract.View2, ModuleChoiceModel> implements ModuleChoiceContract.Presenter<ModuleChoiceModel> {

    @Inject
    ModuleChoicePresenter() {
    }

    @Override
    public ViewLifecycleObserver createViewObserver() {
        return new EmptyLifecycleObserver() {
            @Override
            public void onActivityCreate() {
                // The ViewObserver is tied to this presenter's view and wrapped by
                // HandlerObserver.observer before the model subscribes it.
                ModuleChoicePresenter.this.model.loadModules(HandlerObserver.observer(new ViewObserver<ModuleBean>(ModuleChoicePresenter.this.view) {
                    @Override
                    public void onNext(ModuleBean moduleBean) {
                        showMenuModules(moduleBean);
                    }

                    public void showMenuModules(ModuleBean moduleBean) {
                        ModuleChoicePresenter.this.view.showModuleItems(moduleBean.menuModules);
                    }
                }));
            }
        };
    }

    public void routeToPage(ModuleBean.ModuleItemBean item, ModuleBean.ModuleItemBean parentItem) {
        // Builds the list [top-level item, level-two item, tapped item]. parentItem.parent is the
        // link ModuleChoiceModel set while flattening, so parentItem must be a level-two entry
        // from that list.
        List<ModuleBean.ModuleItemBean> modules = new ArrayList<>(3);
        modules.add(parentItem.parent);
        modules.add(parentItem);
        modules.add(item);
        Bundle bundle = BundleBuilder.of(new Object[]{"bundle_data", modules});
        // Using Page Template to Locate the page
        switch (parentItem.pageTemplate) {
            case "service_list_page": // Service List
                ActivityLauncher.startActivityWithBundle(view.getHostActivity(), RequireActivity.class, bundle);
                break;
            case "brandcount_list_page": // Brand count list
                break;
            case "store_list_page": // Store List
                ActivityLauncher.startActivity(view.getHostActivity(), HouseKeepMenuActivity.class);
                break;
            default:
                break;
        }
    }
}
