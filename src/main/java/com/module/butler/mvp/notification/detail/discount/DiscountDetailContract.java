/*
 * Declares the view callbacks the presenter drives, plus empty model and presenter interfaces that
 * tie the MVP generic types together.
 */
package com.module.butler.mvp.notification.detail.discount;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.DiscountDetailBean;

import java.util.List;

public interface DiscountDetailContract {
    interface View2 extends BaseView {

        void showDetail(DiscountDetailBean result);

        /**
         * Receives one sub-banner's row list and is called on each tab selection.
         */
        void showSubModules(List<DiscountDetailBean.SubModuleContentBean> subModules);

        void setCollected(boolean result);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
