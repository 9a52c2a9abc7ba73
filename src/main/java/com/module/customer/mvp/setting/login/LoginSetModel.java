package com.module.customer.mvp.setting.login;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.CustomerLogin;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;

import javax.inject.Inject;

/**
 * Holds the login of a customer who has no nickname yet and sends the base info chosen for it.
 */
public class LoginSetModel extends BaseModelImpl<CustomerApi> implements LoginSetContract.Model {

    /**
     * Order matches the values passed to buildParams in setBaseInfo.
     */
    private static final String[] baseInfoKeys = {"nickName", "sex"};

    @Inject
    CustomerLogin login;

    int sex;

    @Inject
    LoginSetModel() {
    }

    public void setBaseInfo(String nickName, HandlerObserver<Object> observer) {
        subscribeResponse(api.setBaseInfo(buildParams(baseInfoKeys, nickName, sex)), observer);
    }
}
