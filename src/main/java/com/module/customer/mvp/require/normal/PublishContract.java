/*
 * Declares the view, model and presenter roles for the normal publish screen: the view shows the
 * form, pickers and count, and the model validates the input.
 */
package com.module.customer.mvp.require.normal;

import android.widget.TextView;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AreaCityBean;
import com.module.customer.bean.RequireFormBean;

import java.util.List;

public interface PublishContract {
    /**
     * 普通预定
     */
    interface PublishView extends BaseView {

        /**
         * position is an adapter position; address is written into that row and into view.
         */
        void setItemValue(int position, TextView view, String address);

        void showForms(List<RequireFormBean.FormItemBean> data, long productId, int type,
                       List<String> productInfo);

        void showAreaPicker(List<AreaCityBean> cities, List<List<AreaCityBean>> districts,
                            List<List<List<AreaCityBean>>> towns, int type, TextView view);

        void setCount(String count);
    }

    interface PublishModel extends BaseModel {
        /**
         * Returns a message to show; the presenter stops submitting when it is not empty.
         */
        String validate();
    }


    interface Presenter<M extends PublishModel> extends BasePresenter<PublishView, M> {
    }
}
