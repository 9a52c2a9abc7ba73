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
     * buildParams matches keys to values by position, so the order must match the argument order
     * at the call sites.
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

    /**
     * Null data becomes an empty bean, so the presenter always gets an object. An empty
     * couponNumber then signals not found.
     */
    private static ObservableSource ensureScanData(ResponseBean<VipCouponBean> vipCouponBeanResponseBean) throws Exception {
        if (vipCouponBeanResponseBean.data == null)
        {
            vipCouponBeanResponseBean.data = new VipCouponBean();
        }
        return Observable.just(vipCouponBeanResponseBean);
    }

    public void queryCoupon(String number, String secretNum, HandlerObserver<VipCouponBean> observer) {
        subscribeResponse(this.api.queryCoupon(buildParams(queryFields,number,secretNum))
                .flatMap(ExchangeModel::ensureQueryData),observer);
    }

    private static ObservableSource ensureQueryData(ResponseBean<VipCouponBean> vipCouponBeanResponseBean) throws Exception {
        if (vipCouponBeanResponseBean.data == null)
        {
            vipCouponBeanResponseBean.data = new VipCouponBean();
        }
        return Observable.just(vipCouponBeanResponseBean);
    }

    public void exchangeCoupon(VipCouponBean vipCouponBean, HandlerObserver<CustomerUserBean> observer) {
        // The remark is always sent as an empty string.
        subscribeResponse(api.couponExchange(buildParams(exchangeFields,vipCouponBean.couponNumber,vipCouponBean.couponSecret,
                vipCouponBean.couponType,vipCouponBean.memberTime,""))
                .flatMap(this::unwrapResponse), observer);
    }

    /**
     * A failed exchange ends the stream with ApiException. On success the user profile is
     * reloaded, so the caller gets the updated user rather than the exchange reply.
     */
    private ObservableSource unwrapResponse(ResponseBean responseBean) throws Exception {
        if (!responseBean.isSuccess())
        {
            throw new ApiException(responseBean.code,responseBean.msg);
        }
        return api.personalInfo().flatMap(this::fetchMemberInfo);
    }

    /**
     * If the profile call fails, that response is passed on unchanged and the member info call is
     * skipped.
     */
    private ObservableSource fetchMemberInfo(ResponseBean<CustomerUserBean> beanResponseBean) throws Exception {
        if (!beanResponseBean.isSuccess())
        {
            return Observable.just(beanResponseBean);
        }
        // The session level is updated here with an empty level name, and again with the name once
        // member info arrives.
        cache.getCustomerSession().saveMembership(beanResponseBean.data.memberLevel,"",beanResponseBean.data.memberEndTime);
        return api.memberInfo().flatMap(memberInfoBeanResponseBean1->
                mergeMemberInfo(beanResponseBean,memberInfoBeanResponseBean1));
    }

    private ObservableSource mergeMemberInfo(ResponseBean<CustomerUserBean> beanResponseBean, ResponseBean<MemberInfoBean> memberInfoBeanResponseBean1) throws Exception {
        // If member info fails, the profile is returned without name or dates, and the session
        // keeps the empty name set earlier.
        if (!memberInfoBeanResponseBean1.isSuccess())
        {
            return Observable.just(beanResponseBean);
        }
        beanResponseBean.data.memberLevelName = memberInfoBeanResponseBean1.data.memberLevelName;
        beanResponseBean.data.beginTime = memberInfoBeanResponseBean1.data.beginTime;
        beanResponseBean.data.endTime = memberInfoBeanResponseBean1.data.endTime;
        cache.getCustomerSession().saveMembership(beanResponseBean.data.memberLevel,beanResponseBean.data.memberLevelName
                ,beanResponseBean.data.memberEndTime);
        return Observable.just(beanResponseBean);
    }
}
