/*
 * Connects the model to the view. onCreate starts the module fetch and, for each result, passes
 * the top modules and then the banners to the view. loadSubModules passes a module's children on
 * only when the model reports a new selection.
 */
package com.module.customer.mvp.modules;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.ViewObserver;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.ModuleBean;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

import javax.inject.Inject;

public class ModulesPresenter extends BasePresenterImpl<ModulesContract.View, ModulesModel> implements ModulesContract.Presenter<ModulesModel> {

    @Inject
    ModulesPresenter() {
    }

    @Override
    public void onCreate() {
        model.loadModules(HandlerObserver.observer(new ViewObserver<ModuleBean>(view) {
            @Override
            public void onNext(ModuleBean data) {
                // Top modules go first because showTopModules calls back into loadSubModules(0),
                // which reads the menu list the model stored just before this result was emitted.
                ModulesPresenter.this.view.showTopModules(data.menuModules);
                ModulesPresenter.this.view.showBanners(data.banners);
            }
        }));
    }

    public void loadSubModules(int position) {
        List<ModuleItemBean> datas = model.getSubModules(position);
        // A null list means the same index was chosen again, so the view is left unchanged.
        if (datas != null) {
            view.showSubModules(position, datas);
        }
    }
}
