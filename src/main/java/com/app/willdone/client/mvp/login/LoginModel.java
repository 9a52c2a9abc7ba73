/*
 * Runs the login network flows for three roles, each as one RxJava chain passed with the caller's
 * observer to subscribeResponse. A role login posts the mobile number and code, and fails the
 * stream with ApiException when the response is not successful. It then uploads the push key
 * against the returned user id and fails again if that upload is not successful. Only then is the
 * original login response emitted downstream. The customer chain adds a checkUser call that sets
 * hasNickname on that response. loginType is written and read by the presenter; nothing in this
 * class reads it.
 */
package com.app.willdone.client.mvp.login;

import com.app.willdone.client.api.UserApi;
import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.ButlerLogin;
import com.base.core.cache.CustomerLogin;
import com.base.core.cache.SupplierLogin;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class LoginModel extends BaseModelImpl<UserApi> implements LoginContract.Model {

    /**
     * Role chosen on the login screen, set through the presenter's setRole. The presenter treats 0
     * as no role chosen and otherwise compares this against the LoginBean role constants.
     */
    int loginType;

    @Inject
    LoginModel() {
    }

    @Override
    public void requestVerifyCode(HandlerObserver<Object> observer, String phone) {
        // The presenter starts its countdown only when this request emits onNext.
        subscribeResponse(api.sendIdentifyingCode(
                ParamsBuilder.create().put("mobile", phone).build()), observer);
    }

    @Override
    public void loginCustomer(HandlerObserver<CustomerLogin> observer, String phone, String code, String jPushKey) {

        // Three requests run in sequence: login, push-key upload, then checkUser. A failure at
        // either of the first two ends the chain before the later ones run.
        subscribeResponse(api.loginCustomer(ParamsBuilder.create()
                        .put("mobile", phone)
                        .put("code", code)
                        .build())
                .flatMap(resp -> {
                    return registerCustomerPush(jPushKey, resp);
                })
                .flatMap(r -> checkNickname(r)), observer);
    }

    /**
     * Throwing inside the flatMap turns a failed login into onError on the stream. Because of
     * that, data.data is read only after isSuccess is true, and the push upload is skipped on
     * failure.
     */
    private ObservableSource<ResponseBean<CustomerLogin>> registerCustomerPush(String jPushKey, ResponseBean<CustomerLogin> data) throws Exception {
        if (!data.isSuccess()) {
            throw new ApiException(data.code, data.msg);
        }
        return api.uploadCustomerPushKey(ParamsBuilder.create()
                        .put("jpushId", jPushKey)
                        .put("userId", data.data.id)
                        .build())
                .flatMap(r -> {
                    return checkPushResult(data, r);
                });
    }

    /**
     * Drops the upload response and re-emits the login response, so downstream receives the login
     * data rather than the push result.
     */
    private static ObservableSource<ResponseBean<CustomerLogin>> checkPushResult(ResponseBean<CustomerLogin> data, ResponseBean resp) throws Exception {
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return Observable.just(data);
    }

    /**
     * 登陆后判断是否昵称为空, 来进行不同跳转
     */
    private ObservableSource checkNickname(ResponseBean<CustomerLogin> data) throws Exception {
        // A non-successful checkUser response does not fail the chain; it only leads
        // applyNicknameFlag to set the flag to false.
        return api.checkUser()
                .flatMap(r -> {
                    return applyNicknameFlag(data, r);
                });
    }

    private static ObservableSource applyNicknameFlag(ResponseBean<CustomerLogin> data, ResponseBean resp) throws Exception {
        // Changes the login payload in place: the flag is true when checkUser reports success and
        // false otherwise. The presenter reads it to choose between the home screen and
        // LoginSetActivity.
        data.data.hasNickname = resp.isSuccess();
        return Observable.just(data);
    }

    @Override
    public void loginButler(HandlerObserver<ButlerLogin> observer, String phone, String code, String jPushKey) {
        // Same sequence as the customer login but without the checkUser step, so the ButlerLogin
        // goes straight to the observer once the push key is accepted.
        subscribeResponse(api.loginButler(ParamsBuilder.create()
                        .put("mobile", phone)
                        .put("code", code)
                        .build())
                .flatMap(r -> {
                    return registerButlerPush(jPushKey, r);
                }), observer);
    }

    private ObservableSource registerButlerPush(String jPushKey, ResponseBean<ButlerLogin> data) throws Exception {
        if (!data.isSuccess()) {
            throw new ApiException(data.code, data.msg);
        }
        return api.uploadButlerPushKey(ParamsBuilder.create()
                        .put("jpushId", jPushKey)
                        .put("userId", data.data.id)
                        .build())
                .flatMap(r -> {
                    return checkButlerPushResult(data, r);
                });
    }

    private static ObservableSource checkButlerPushResult(ResponseBean<ButlerLogin> data, ResponseBean resp) throws Exception {
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return Observable.just(data);
    }

    @Override
    public void loginSupplier(HandlerObserver<SupplierLogin> observer, String phone, String code, String jPushKey) {
        // Follows the butler sequence step for step, using the supplier login and push endpoints.
        subscribeResponse(api.loginSupplier(ParamsBuilder.create()
                        .put("mobile", phone)
                        .put("code", code)
                        .build())
                .flatMap(r -> {
                    return registerSupplierPush(jPushKey, r);
                }), observer);
    }

    private ObservableSource registerSupplierPush(String jPushKey, ResponseBean<SupplierLogin> data) throws Exception {
        if (!data.isSuccess()) {
            throw new ApiException(data.code, data.msg);
        }
        return api.uploadSupplierPushKey(ParamsBuilder.create()
                        .put("jpushId", jPushKey)
                        .put("userId", data.data.id)
                        .build())
                .flatMap(r -> {
                    return checkSupplierPushResult(data, r);
                });
    }

    private static ObservableSource checkSupplierPushResult(ResponseBean<SupplierLogin> data, ResponseBean resp) throws Exception {
        if (!resp.isSuccess()) {
            throw new ApiException(resp.code, resp.msg);
        }
        return Observable.just(data);
    }
}
