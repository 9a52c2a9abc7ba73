/*
 * Holds the pay screen's state and makes its network calls. The order id, the membership data and
 * the chosen payment type are set by PayPresenter and decide which endpoint getPayLink uses.
 * getUserInfo chains two requests, personal info and then member info, saves membership to the
 * session cache after each one, and emits the merged response. bundle is filled after
 * construction, so nothing can be read from it until the presenter copies values out in onCreate.
 */
package com.module.customer.mvp.pay;

import android.os.Bundle;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.MemberInfoBean;
import com.module.customer.bean.MemberPayInfo;
import com.module.customer.bean.OrderDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class PayModel extends BaseModelImpl<CustomerApi> implements PayContract.ModelContract {

    /**
     * A non-empty value means an order payment; empty or null means a membership purchase paid
     * through memberPayInfo.
     */
    String orderId;
    MemberPayInfo memberPayInfo;
    // 3: WeChat Pay, 4: Alipay
    int payType;
    @Inject Bundle bundle;

    @Inject
    PayModel() {
    }

    public void getOrderDetail(HandlerObserver<OrderDetailBean> observer) {
        // With no order id the request is skipped and the observer is never called.
        if (!Strings.isNullOrEmpty(orderId)) {
            subscribeResponse(api.orderDetail(orderId), observer);
        }
    }

    public void getPayLink(HandlerObserver<String> observer) {
        if (!Strings.isNullOrEmpty(orderId)) {
            subscribeResponse(api.getPayLink(payType, orderId), observer);
        } else {
            // This is the membership path, so memberPayInfo must already be set, as
            // PayPresenter.onCreate does when the extras hold no id.
            subscribeResponse(api.getMemberPayLink(payType, memberPayInfo.gradeCode,
                    memberPayInfo.modelCode), observer);
        }
    }

    public void getUserInfo(HandlerObserver<CustomerUserBean> observer) {
        // flatMap waits for the personal info to succeed before the member-info request starts.
        subscribeResponse(api.personalInfo().flatMap(response -> unwrapResponse(response)), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean userInfoResponse) throws Exception {
        if (!userInfoResponse.isSuccess()) {
            throw new ApiException(userInfoResponse.code, userInfoResponse.msg);
        } else {
            // The first save passes an empty level name because the name only arrives with the
            // member-info response; mergeUserInfo saves again once it has it.
            cache.getCustomerSession()
                    .saveMembership(((CustomerUserBean) userInfoResponse.data).memberLevel, "",
                            ((CustomerUserBean) userInfoResponse.data).memberEndTime);
        }

        return api.memberInfo().flatMap(memberResponse -> mergeUserInfo(userInfoResponse, memberResponse));
    }

    /**
     * Copies the level name and dates from the member info into the user bean, so the stream ends
     * with one response that carries both.
     */
    private ObservableSource mergeUserInfo(ResponseBean userInfoResponse, ResponseBean memberResponse) throws Exception {
        if (!memberResponse.isSuccess()) {
            throw new ApiException(memberResponse.code, memberResponse.msg);
        }
        ((CustomerUserBean) userInfoResponse.data).memberLevelName = ((MemberInfoBean) memberResponse.data).memberLevelName;
        ((CustomerUserBean) userInfoResponse.data).beginTime = ((MemberInfoBean) memberResponse.data).beginTime;
        ((CustomerUserBean) userInfoResponse.data).endTime = ((MemberInfoBean) memberResponse.data).endTime;
        cache.getCustomerSession().saveMembership(
                ((CustomerUserBean) userInfoResponse.data).memberLevel,
                ((CustomerUserBean) userInfoResponse.data).memberLevelName,
                ((CustomerUserBean) userInfoResponse.data).memberEndTime);
        return Observable.just(userInfoResponse);
    }
}
