/*
 * Declares the callbacks the presenter uses to run the order screen: opening the hour, city and
 * district pickers, and writing the chosen names, price and remark back into their fields. Model
 * and Presenter add nothing to their base types.
 */
package com.module.butler.mvp.order.create.temporary;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.EnableCityBean;

import java.util.List;

public interface TemporaryContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void showHourPicker(Integer[] hours);

        void showPrice(int hours, String price);

        void showCityPicker(List<EnableCityBean> cities);

        void setCityText(String text);

        void showCountryPicker(List<EnableCityBean> districts);

        void setCountryText(String text);

        void setRemark(String text);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
