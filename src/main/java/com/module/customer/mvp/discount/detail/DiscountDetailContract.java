/*
 * Declares the discount detail MVP roles: a view that shows the discount itself and the sub-module
 * rows for the selected tab, plus empty model and presenter markers.
 */
package com.module.customer.mvp.discount.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.DiscountDetailBean;

import java.util.List;

public interface DiscountDetailContract {


    interface View extends BaseView {
        void showDetail(DiscountDetailBean discount);
        void showSubModules(List<DiscountDetailBean.SubModuleContentBean> modules);
    }


    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View,M> {

    }
}
