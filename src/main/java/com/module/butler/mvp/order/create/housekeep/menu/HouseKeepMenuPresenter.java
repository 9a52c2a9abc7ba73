/*
 * Loads the housekeeping menus when the presenter is created and pushes the list to the view's
 * showMenus.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.butler.bean.HouseKeepMenuBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepMenuPresenter extends BasePresenterImpl<HouseKeepMenuContract.HouseKeepMenuView, HouseKeepMenuModelImpl> implements HouseKeepMenuContract.Presenter<HouseKeepMenuModelImpl> {
    @Inject
    HouseKeepMenuPresenter() { }

    @Override
    public void onCreate() {
        // onNext casts the raw emitted object to a List, which assumes the observer delivers the
        // menu list itself.
        model.loadMenus(HandlerObserver.observer(new ViewObserver(view) {
            @Override
            public void onNext(Object o) {
                deliverMenus((List) o);
            }

            public void deliverMenus(List<HouseKeepMenuBean> menus) {
                // The qualifier picks the presenter's view field even if ViewObserver declares its
                // own view.
                HouseKeepMenuPresenter.this.view.showMenus(menus);
            }
        }));
    }
}
