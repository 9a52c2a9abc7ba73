/*
 * Wraps the butler endpoints of CustomerApi: load the butler's info, praise, and complain. Each
 * call subscribes the request through the base class and hands results to the caller's observer.
 */
package com.module.customer.mvp.butler;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ButlerInfoBean;

import javax.inject.Inject;

public class ButlerModel extends BaseModelImpl<CustomerApi> implements ButlerContract.Model {
    @Inject
    ButlerModel() {
    }

    public void loadInfo(HandlerObserver<ButlerInfoBean> observer) {
        subscribeResponse(api.tailorInfo(), observer);
    }

    public void praise(HandlerObserver<Object> observer) {
        // Praise and complaint share one endpoint; type 1 marks praise and sends no comment text.
        subscribeResponse(api.tailorComment(ParamsBuilder.create().put("type", 1).build()), observer);
    }

    public void complain(String reason, HandlerObserver<Object> observer) {
        // Type 2 marks a complaint, and the user's reason travels in the comment field.
        subscribeResponse(api.tailorComment(ParamsBuilder.create().put("comment", reason).put("type", 2).build()), observer);
    }

}
