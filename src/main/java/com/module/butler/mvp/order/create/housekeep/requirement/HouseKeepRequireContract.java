/*
 * Declares the roles of the service selection screen: a view that receives the service list, and
 * model and presenter types that only tie the view and the model together through their generic
 * parameters.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.HouseKeepServiceBean;

import java.util.List;

public interface HouseKeepRequireContract {
    interface HouseKeepRequireView extends BaseView {
        void showServices(List<HouseKeepServiceBean> bestShops);
    }

    interface HouseKeepRequireModel extends BaseModel {
    }

    interface Presenter<M extends HouseKeepRequireModel> extends BasePresenter<HouseKeepRequireView, M> {
    }
}
