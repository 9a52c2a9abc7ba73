/*
 * Declares the MVP contract for the order form. The presenter and model interfaces add nothing to
 * their bases. The view adds three display callbacks the presenter uses for the city list, the
 * chosen address and the module path.
 */
package com.module.butler.mvp.order.create.require;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.EnableCityBean;

import java.util.List;

public interface RequireContract {

    interface Presenter<M extends RequireContract.RequireModelContract> extends BasePresenter<RequireContract.RequireView, M> {

    }

    interface RequireModelContract extends BaseModel {

    }

    interface RequireView extends BaseView {

        void showCities(List<EnableCityBean> cities);

        void showAddress(String address);

        void showModule(String text);
    }
}
