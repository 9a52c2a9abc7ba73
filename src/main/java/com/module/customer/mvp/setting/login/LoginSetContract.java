package com.module.customer.mvp.setting.login;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

/**
 * Ties the first-login set-up of a customer to its presenter and its model.
 */
public interface LoginSetContract {

    interface LoginSetView extends BaseView {
        void showMobile(String mobile);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<LoginSetView, M> {

    }
}
