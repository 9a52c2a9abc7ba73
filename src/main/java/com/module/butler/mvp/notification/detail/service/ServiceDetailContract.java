/*
 * Groups the interfaces shared by this screen's model, view and presenter. View2 lists the three
 * calls the presenter makes to fill the screen and show the collected state, while Model adds
 * nothing to BaseModel.
 */
package com.module.butler.mvp.notification.detail.service;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ServiceDetailBean;

public interface ServiceDetailContract {

    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {

        void showTitle(String title);

        void showDetail(ServiceDetailBean bean);

        void setCollected(boolean collected);
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
