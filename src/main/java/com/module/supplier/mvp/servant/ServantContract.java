/*
 * Declares the contract between the servant list screen, its presenter and its model. The view
 * receives a page of records, with whether the page was a refresh and whether more pages follow,
 * or a failure signal.
 */
package com.module.supplier.mvp.servant;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.ServantBean;

import java.util.List;

public interface ServantContract {

    interface Model extends BaseModel {

    }

    interface ServantView extends BaseView {

        void showRecords(List<ServantBean.RecordBean> recordBeans, boolean isRefresh, boolean hasMore);

        void finishRefresh(boolean isRefresh);
    }

    interface Presenter<M extends Model>
            extends BasePresenter<ServantView, M> {

    }
}
