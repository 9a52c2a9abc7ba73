/*
 * Fetches coupons from CustomerApi ten at a time and keeps the current page and the total page
 * count between calls. A refresh restarts from page 1, and any other call asks for the next page.
 * The page is stepped back when the request errors or the response is not successful, so a retry
 * asks for the same page again.
 */
package com.module.customer.mvp.wallet.coupons;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.CouponBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class CouponModel extends BaseModelImpl<CustomerApi> implements CouponContract.Model {

    private int page = 0;
    private int totalPages = 0;

    @Inject
    CouponModel() {
    }

    public void loadCoupons(HandlerObserver<List<CouponBean.RecordBean>> observer, boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        // After a refresh, page goes from 0 to 1. Otherwise, for example, page 2 becomes 3 before
        // the request is sent.
        page++;
        subscribeResponse(api.listCoupon(page, 10).doOnError(throwable -> page--).flatMap(this::unwrapResponse), observer);
    }

    // Rolls the page back on failure and passes on only the records of the paged response
    private ObservableSource unwrapResponse(ResponseBean<CouponBean> response) throws Exception {
        if (!response.isSuccess()) {
            page--;
            return Observable.just(new ResponseBean<>(response.code, response.msg));
        }
        totalPages = response.data.pages;
        ResponseBean<List<CouponBean.RecordBean>> responseBean = new ResponseBean<>
                (response.code, response.msg);
        responseBean.data = response.data.records;
        return Observable.just(responseBean);
    }

    /**
     * Example with 3 total pages: after a refresh, page is 1 and this returns true. After two
     * load-more calls, page is 3 and it returns false. Before any successful response, both values
     * are 0, so it returns false.
     */
    public boolean hasMore() {
        return page < totalPages;
    }
}
