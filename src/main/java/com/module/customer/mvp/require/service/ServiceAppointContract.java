/*
 * Declares the roles of the service appointment screen. The view shows the city list, the chosen
 * address and the title, the model reports a validation message, and the presenter pairs a View2
 * with any Model.
 */
package com.module.customer.mvp.require.service;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.EnableCityBean;

import java.util.List;

public interface ServiceAppointContract {

    interface View2 extends BaseView {
        void showCities(List<EnableCityBean> cities);
        void showAddress(String address);

        void showTitle(String title);
    }

    interface Model extends BaseModel {
        /**
         * Returns null when input is complete, otherwise a message to show.
         */
        String validate();
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

}
