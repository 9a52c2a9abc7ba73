/*
 * Declares the discount detail screen's contract. The view shows the detail and a list of sub
 * module rows, and the model and presenter interfaces add nothing to their base types.
 */
package com.module.supplier.mvp.product.detail.discount;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductSubModuleBean;

import java.util.List;

/**
 * 优惠活动详情
 **/
public interface DiscountDetailContract {

    interface DiscountDetailModel extends BaseModel {
        
    }

    interface DiscountDetailView extends BaseView {
        void showDetail(DiscountDetailBean detail);

        void showSubModules(List<ProductSubModuleBean.SubModuleContentBean> subModuleContent);
    }

    interface Presenter<M extends DiscountDetailModel> extends BasePresenter<DiscountDetailView, M> {

    }
}
