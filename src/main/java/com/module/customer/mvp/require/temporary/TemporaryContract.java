/*
 * Declares the types that the order screen's model, presenter and view share. Model and Presenter
 * add nothing beyond their base types and only fix the generic pairing. View2 lists the display
 * callbacks that TemporaryPresenter invokes on TemporaryActivity.
 */
package com.module.customer.mvp.require.temporary;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.EnableCityBean;

import java.util.List;

public interface TemporaryContract {

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<TemporaryContract.View2, M> {
    }

    /**
     * The presenter calls these methods: the plural show methods receive picker options, and the
     * singular ones receive the chosen label.
     */
    interface View2 extends BaseView {
        void showDesc(String desc);

        void showHours(Integer[] items);

        void showCities(List<EnableCityBean> items);

        void showCity(String city);

        void showDistricts(List<EnableCityBean> items);

        void showDistrict(String district);

        void showRemark(String remark);

        void showPrice(int hours, String price);
    }

}
