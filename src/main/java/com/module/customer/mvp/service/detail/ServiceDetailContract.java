/*
 * Declares the detail screen's MVP roles: the view receives a title and the loaded bean, the
 * presenter binds that view to a model type, and the model contract adds nothing to BaseModel.
 */
package com.module.customer.mvp.service.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ServiceDetailBean;

/**
 * 契约接口
 */

public interface ServiceDetailContract {

    interface ServiceDetailView extends BaseView {

        void showTitle(String title);
        void showDetail(ServiceDetailBean serviceDetail);

    }

    interface Presenter<M extends ServiceDetailModelContract> extends BasePresenter<ServiceDetailView, M> {

    }

    interface ServiceDetailModelContract extends BaseModel {

    }

}
