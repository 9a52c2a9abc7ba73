/*
 * Declares how the brand discount list's view and presenter talk: the presenter pushes top
 * modules, tab selection and pages of discounts to the view.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.DiscountBean;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

public interface BrandDiscountContract {

    interface BrandDiscountView extends BaseView {

        void showTopModules(List<ModuleItemBean> topModules);

        void scrollToModule(int pos);

        /**
         * refresh says whether to replace or append; hasMore decides whether load-more stays
         * enabled.
         */
        void showDiscounts(List<DiscountBean.RecordBean> discounts, boolean refresh,
                         boolean hasMore);
    }

    interface Presenter<M extends BrandDiscountModelContract> extends BasePresenter<BrandDiscountView, M> {
    }

    interface BrandDiscountModelContract extends BaseModel {
    }
}
