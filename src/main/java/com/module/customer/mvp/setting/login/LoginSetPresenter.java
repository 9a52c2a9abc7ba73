/*
 * Drives the first-login set-up: on creation it shows the login's mobile, it keeps the picked
 * gender in the model, and on submit it sends the trimmed nickname together with that gender. When
 * the send completes, the login is updated and saved as a customer session, and the home screen is
 * opened.
 */
package com.module.customer.mvp.setting.login;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.cache.LoginBean;
import com.base.core.helper.ToastUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.google.common.base.Strings;
import com.module.customer.mvp.main.HomeActivity;

import javax.inject.Inject;

public class LoginSetPresenter extends BasePresenterImpl<LoginSetContract.LoginSetView, LoginSetModel>
        implements LoginSetContract.Presenter<LoginSetModel> {

    @Inject
    LoginSetPresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.showMobile(model.login.mobile);
    }

    public void setSex(int sex) {
        model.sex = sex;
    }

    public void submit(String nickName) {
        // Whitespace-only input counts as empty, so "  " shows the toast while "  Ann " is sent as
        // "Ann".
        if (Strings.isNullOrEmpty(nickName.trim())) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请输入昵称");
            return;
        }
        model.setBaseInfo(nickName.trim(), HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Now the customer has a nickname, the session is saved as login does for one.
                model.login.nickName = nickName.trim();
                // If no gender was picked, this copies the model's default of 0.
                model.login.sex = model.sex;
                model.login.hasNickname = true;
                cache.setRole(LoginBean.ROLE_CUSTOMER);
                // The login fields are filled in before saveLogin, so the saved copy carries the
                // nickname, gender and flag.
                cache.saveLogin(model.login);
                ActivityLauncher.startActivityWithAnim(view.getHostActivity(), HomeActivity.class, null,
                        android.R.anim.fade_in, android.R.anim.fade_out);
                view.finishDelayed(500L);
            }
        }));
    }
}
