/*
 * Declares the callbacks the servant list presenter drives on its view, plus empty presenter and
 * model types that fix the view type for the base MVP classes.
 */
package com.module.customer.mvp.store.servant.list;

import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;

import java.util.List;

public interface ServantContract {
    /**
     * scrollToModule is expected only after a selection has actually changed. showServants and
     * showRefresh are the success and failure endings of a single load, and both carry the refresh
     * flag of the request.
     */
    interface View2 extends BaseView {
        void showModules(List<ModuleItemBean> data);

        void scrollToModule(int pos);

        void showServants(List<ServantBean.RecordBean> data, boolean refresh, boolean hasMore);

        void showRefresh(boolean refresh);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    interface Model extends BaseModel {

    }
}
