/*
 * Loads the tabs when the presenter is created, then passes each tab choice from the view to the
 * model.
 */
package com.module.customer.mvp.order;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.SimpleObserver;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

import javax.inject.Inject;

public class OrderTypePresenter extends BasePresenterImpl<OrderTypeContract.View2
        , OrderTypeModel> implements OrderTypeContract.Presenter<OrderTypeModel> {

    @Inject
    OrderTypePresenter() {
    }

    @Override
    public void onCreate() {
        // 在OnCreate中进行数据的加载
        model.requestModules(HandlerObserver.observer(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                deliverModules((List) o);
            }

            public void deliverModules(List<ModuleItemBean> moduleItemBeans) {
                // The fragments come straight from the model field, which emitModules filled
                // before this item arrived.
                view.showModules(moduleItemBeans, model.fragments);
            }
        }));
    }

    public void onTabSelected(int position) {
        // Only a change of selection reaches the view, which breaks the loop between selectTab and
        // the pager's onPageSelected.
        if (model.selectModule(position)) {
            view.selectTab(position);
        }
    }


}
