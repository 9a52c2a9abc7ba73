/*
 * Defines the contract between the presenter, model and view of the normal order screen. The view
 * methods are the callbacks PublishActivity implements. The model offers saving, submitting and
 * form validation, and delivers results to a HandlerObserver.
 */
package com.module.butler.mvp.order.create.normal;

import android.widget.TextView;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.net.observer.HandlerObserver;
import com.module.butler.bean.OrderResultBean;
import com.module.butler.bean.RequireFormBean;
import com.module.common.bean.AreaCityBean;

import java.util.List;

public interface PublishContract {

    // presenter
    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

    // model
    interface Model extends BaseModel {
        /**
         * Save and submit report the resulting OrderResultBean through the observer rather than
         * returning it.
         */
        void save(HandlerObserver<OrderResultBean> subscriber);

        void submit(HandlerObserver<OrderResultBean> subscriber);

        /**
         * Returns the first failing message, or null when the form may be sent.
         */
        String validateForm();
    }

    // view
    interface View2 extends BaseView {
        /**
         * PublishActivity reads the product list by position: icon URL, name and description.
         */
        void setForm(List<RequireFormBean.FormItemBean> formList, long pushModel, int priceType, List<String> product);

        void showAreaPicker(List<AreaCityBean> provinceList, List<List<AreaCityBean>> cityList, List<List<List<AreaCityBean>>> areaList, int i, TextView view);

        /**
         * i is the adapter position of the address row, and view is the TextView that shows the
         * address.
         */
        void setFormValue(int i, TextView view, String address);

        void setCount(String s);
    }
}
