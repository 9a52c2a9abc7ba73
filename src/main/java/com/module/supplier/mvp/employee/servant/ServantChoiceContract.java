/*
 * Declares the view, presenter and model roles of the servant picker on top of the base MVP types.
 * showServants receives a page, whether it replaces the list, and whether another page may be
 * requested. setRefreshing is the failure path.
 */
package com.module.supplier.mvp.employee.servant;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.ServantBean;

import java.util.List;

public interface ServantChoiceContract {
    interface ServantChoiceView extends BaseView {
        void showServants(List<ServantBean.RecordBean> data, boolean onRefresh, boolean hasMore);
        void setRefreshing(boolean isRefreshing);
    }

    interface Presenter<M extends ServantChoiceModel> extends BasePresenter<ServantChoiceView, M> {}

    interface ServantChoiceModel extends BaseModel {}
}
