/*
 * Defines the contract between the store list screen and its presenter: the view methods the
 * presenter calls back, while Model and Presenter add nothing to their base types.
 */
package com.module.customer.mvp.store.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServantBean;
import com.module.customer.bean.StoreBean;

import java.util.List;

public interface StoreContract {
    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }

    //更新视图的方法
    interface View2 extends BaseView {
        //刷新当前选中的 按距离/按星级
        void showSelectedModule(int position);

        void showModules(List<ModuleItemBean> mList);

        /**
         * clear tells the view to replace rather than append, and more whether another page can be
         * loaded.
         */
        void showServants(List<ServantBean.RecordBean> servants, boolean clear, boolean more);

        //刷新店铺信息
        void showStores(List<StoreBean.RecordBean> stores, boolean clear, boolean more);
    }
}
