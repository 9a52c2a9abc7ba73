package com.app.willdone.client.mvp.login;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

/**
 * Groups the login view, model and presenter types. The view adds only the countdown start.
 */
public interface LoginContract {

    interface View2 extends BaseView {

        void startCountDown();
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
