/*
 * Network side of coupon exchange, built on the CustomerApi held by BaseModelImpl. Scanning and
 * manual lookup each fetch a VipCouponBean and substitute an empty bean when the response carries
 * none. The exchange call chains three requests, first the exchange, then the personal info, then
 * the member info. It saves membership to the session cache after each successful profile step and
 * emits the user response at the end.
 */
package com.module.customer.mvp.wallet.exchange;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.MemberInfoBean;
import com.module.customer.bean.VipCouponBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class ExchangeModel extends BaseModelImpl<CustomerApi> implements ExchangeContract.Model {

    /**
     * Parameter names for the exchange request; exchangeCoupon passes its values in this same
     * order, ending with an empty remark.
     */
    private static final String[] exchangeFields = new String[]{"couponNumber", "couponSecret","couponType","memberTime","remark"};

    private static final String[] queryFields = new String[] {"couponNumber","couponSecret"};

    @Inject
    ExchangeModel()
    {

    }

    public void scanCoupon(String ticket, HandlerObserver<VipCouponBean> observer) {
        subscribeResponse(this.api.scanCouponCode(ticket)
                .flatMap(ExchangeModel::ensureScanData),observer);
    }

    private static ObservableSource ensureScanData(ResponseBean<VipCouponBean> couponResponse) throws Exception {
        // A null data becomes an empty VipCouponBean, so the presenter can test couponNumber
        // instead of meeting a null bean.
        if (couponResponse.data == null)
        {
            couponResponse.data = new VipCouponBean();
        }
        return Observable.just(couponResponse);
    }

    public void queryCoupon(String number, String secretNum, HandlerObserver<VipCouponBean> observer) {
        subscribeResponse(this.api.queryCoupon(buildParams(queryFields,number,secretNum))
                .flatMap(ExchangeModel::ensureQueryData),observer);
    }

    private static ObservableSource ensureQueryData(ResponseBean<VipCouponBean> couponResponse) throws Exception {
        if (couponResponse.data == null)
        {
            couponResponse.data = new VipCouponBean();
        }
        return Observable.just(couponResponse);
    }

    public void exchangeCoupon(VipCouponBean vipCouponBean, HandlerObserver<CustomerUserBean> observer) {
        subscribeResponse(api.couponExchange(buildParams(exchangeFields,vipCouponBean.couponNumber,vipCouponBean.couponSecret,
                vipCouponBean.couponType,vipCouponBean.memberTime,""))
                .flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean responseBean) throws Exception {
        // A failed exchange becomes an ApiException carrying the server code and message, which
        // ends the chain before any profile request.
        if (!responseBean.isSuccess())
        {
            throw new ApiException(responseBean.code,responseBean.msg);
        }
        return api.personalInfo().flatMap(this::fetchMemberInfo);
    }

    private ObservableSource fetchMemberInfo(ResponseBean<CustomerUserBean> userResponse) throws Exception {
        // A failed profile response is passed on unchanged, skipping both the cache update and the
        // member info request.
        if (!userResponse.isSuccess())
        {
            return Observable.just(userResponse);
        }
        // Membership is saved first with an empty level name, so it is recorded even if the member
        // info request below fails.
        cache.getCustomerSession().saveMembership(userResponse.data.memberLevel,"",userResponse.data.memberEndTime);
        return api.memberInfo().flatMap(memberResponse->
                mergeMemberInfo(userResponse,memberResponse));
    }

    private ObservableSource mergeMemberInfo(ResponseBean<CustomerUserBean> userResponse, ResponseBean<MemberInfoBean> memberResponse) throws Exception {
        if (!memberResponse.isSuccess())
        {
            return Observable.just(userResponse);
        }
        // Only the level name and the begin and end times are copied from the member info. The
        // session is then saved again with the level name now known, while memberEndTime still
        // comes from the profile, not from the copied endTime.
        userResponse.data.memberLevelName = memberResponse.data.memberLevelName;
        userResponse.data.beginTime = memberResponse.data.beginTime;
        userResponse.data.endTime = memberResponse.data.endTime;
        cache.getCustomerSession().saveMembership(userResponse.data.memberLevel,userResponse.data.memberLevelName
                ,userResponse.data.memberEndTime);
        return Observable.just(userResponse);
    }
}
