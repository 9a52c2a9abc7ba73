/*
 * Declares the roles of the menu screen: a view that receives the menu list, and model and
 * presenter types that add nothing beyond their base interfaces except the generic link between
 * them.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.HouseKeepMenuBean;

import java.util.List;

public interface HouseKeepMenuContract {
    interface HouseKeepMenuView extends BaseView {
        void showMenus(List<HouseKeepMenuBean> bannerList);
    }

    interface HouseKeepMenuModel extends BaseModel {
    }

    interface Presenter<M extends HouseKeepMenuModel> extends BasePresenter<HouseKeepMenuView, M> {
    }
}
