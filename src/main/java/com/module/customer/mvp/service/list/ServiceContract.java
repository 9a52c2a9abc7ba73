/*
 * Declares the presenter, model and view roles for the service list on top of the base MVP
 * interfaces. Only the view adds methods, which the presenter calls to show sub-modules, switch to
 * one and show pages of records.
 */
package com.module.customer.mvp.service.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServiceBean;

import java.util.List;

public interface ServiceContract {
    interface Presenter<M extends ServiceModel> extends BasePresenter<ServiceView, M> {
    }

    interface ServiceModel extends BaseModel {
    }

    interface ServiceView extends BaseView {
        /**
         * 展示待选择的模块
         */
        void showModules(List<ModuleItemBean> modules);

        /**
         * 当导航选中以后，需要将列表数据滑到首位，然后刷新列表数据
         */
        void selectModule(int position);

        /**
         * 展示列表数据
         */
        void showRecords(List<ServiceBean.RecordBean> records, boolean isRefresh, boolean hasMore);
    }
}
