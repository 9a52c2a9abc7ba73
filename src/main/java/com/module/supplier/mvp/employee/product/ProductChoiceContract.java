/*
 * Declares the view, presenter and model roles of the product picker on top of the base MVP types.
 * showProducts receives a page, whether it replaces the current list, and whether another page may
 * be requested. setRefreshing is the failure path.
 */
package com.module.supplier.mvp.employee.product;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.EmployeeProductBean;

import java.util.List;

public interface ProductChoiceContract {
    interface ProductChoiceView extends BaseView {
        void showProducts(List<EmployeeProductBean.RecordBean> data, boolean onRefresh, boolean hasMore);
        void setRefreshing(boolean isRefreshing);
    }

    interface Presenter<M extends ProductChoiceModel> extends BasePresenter<ProductChoiceView, M> {}

    interface ProductChoiceModel extends BaseModel {}
}
