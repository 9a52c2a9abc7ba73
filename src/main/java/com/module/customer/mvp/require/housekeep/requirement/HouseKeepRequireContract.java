/*
 * Declares the require screen's contract: the view accepts the service list through showServices,
 * and the presenter and model interfaces only fix their base types.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.HouseKeepServiceBean;

import java.util.List;

public interface HouseKeepRequireContract {
    interface View2 extends BaseView {

        void showServices(List<HouseKeepServiceBean> data);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
