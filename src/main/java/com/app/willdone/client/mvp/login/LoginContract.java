/*
 * Defines the view, model and presenter roles for login. The view adds only startCountDown. The
 * model requests a code and has one login call per role, each reporting to a HandlerObserver typed
 * by that role's login record.
 */
package com.app.willdone.client.mvp.login;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.core.cache.ButlerLogin;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.SupplierLogin;
import com.base.net.observer.HandlerObserver;

public interface LoginContract {

    interface View2 extends BaseView {

        void startCountDown();
    }

    interface Model extends BaseModel {

        void requestVerifyCode(HandlerObserver<Object> observer, String phone);

        void loginCustomer(HandlerObserver<CustomerLogin> observer, String phone, String code, String jPushKey);

        void loginButler(HandlerObserver<ButlerLogin> observer, String phone, String code, String jPushKey);

        void loginSupplier(HandlerObserver<SupplierLogin> observer, String phone, String code, String jPushKey);
    }

    /**
     * Fixes the view type to View2 while leaving the model open to any Model subtype.
     */
    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
