/*
 * Loads the menu as soon as the presenter is created and passes the result to the view.
 */
package com.module.customer.mvp.require.housekeep.menu;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.HouseKeepMenuBean;

import java.util.List;

import javax.inject.Inject;

public class HouseKeepMenuPresenter extends BasePresenterImpl<HouseKeepMenuContract.View2, HouseKeepMenuModel>
        implements HouseKeepMenuContract.Presenter<HouseKeepMenuModel> {

    @Inject
    HouseKeepMenuPresenter() {

    }

    @Override
    public void onCreate() {
        // The ViewObserver is built around the view, and HandlerObserver.observer adapts it for
        // loadMenus; each list delivered to onNext is forwarded to the activity's showMenu.
        model.loadMenus(HandlerObserver.observer(new com.base.net.observer.ViewObserver<List<HouseKeepMenuBean>>(view) {

            @Override
            public void onNext(List<HouseKeepMenuBean> data) {
                showMenu(data);
            }

            void showMenu(List<HouseKeepMenuBean> data) {
                HouseKeepMenuPresenter.this.view.showMenu(data);
            }
        }));
    }
}
