/*
 * Fetches orders from ButlerApi one page at a time for the list type in type, and keeps the paging
 * cursor. fetchOrders advances page and sends the request, and toOrderList stores the server's
 * page count and unwraps the records. hasMore compares page with that count, and decrementPage
 * rolls back a failed page. Because page and totalPages are shared across these calls, hasMore is
 * only meaningful after the response for the page in question.
 */
package com.module.butler.mvp.order;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.OrderBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class OrderModelImpl extends BaseModelImpl<ButlerApi> implements OrderContract.Model {

    /**
     * Holds the last page requested, counting from 1 once a fetch has run; 0 means nothing has
     * been requested yet.
     */
    private int page = 0;
    /**
     * Starts at 4 until the first response replaces it with the server's page count.
     */
    private int totalPages = 4;

    @Inject
    int type;
    @Inject
    String title;

    @Inject
    OrderModelImpl() {
    }

    public void fetchOrders(HandlerObserver<List<OrderBean.RecordBean>> observer, boolean reset) {
        if (reset) {
            page = 0;
        }

        // Incremented before requestOrders reads it, so a reset fetch asks for page 1 and each
        // later fetch asks for the next page: 1, 2, 3.
        ++page;

        subscribeResponse(requestOrders()
                                  .flatMap(this::toOrderList), observer);
    }

    private ObservableSource<ResponseBean<List<OrderBean.RecordBean>>> toOrderList(ResponseBean<OrderBean> orderBeanResponseBean) throws Exception {

        OrderBean orderBean = orderBeanResponseBean.data;

        // The presenter relies on this side effect when it calls hasMore from onNext.
        totalPages = orderBean.pages;

        ResponseBean<List<OrderBean.RecordBean>> responseBean = new ResponseBean<>();
        responseBean.code = orderBeanResponseBean.code;
        responseBean.msg = orderBeanResponseBean.msg;
        responseBean.data = orderBean.records;
        return Observable.just(responseBean);
    }

    /**
     * For example, if the server reports 3 pages, this is true after page 2 and false after page
     * 3.
     */
    public boolean hasMore() {
        return this.page < totalPages;
    }

    public void decrementPage() {
        --page;
    }


    private Observable<ResponseBean<OrderBean>> requestOrders() {
        // Each known list type maps to its own status argument, and every request asks for 10
        // rows. Any other type, including 0, gets an Observable that emits nothing.
        switch (type) {
            case 1052:
                return api.listOrder(0, page, 10);
            case 1053:
                return api.listOrder(100, page, 10);
            case 1054:
                return api.listOrder(101, page, 10);
            case 1055:
                return api.listOrder(102, page, 10);
            case 1056:
                return api.listOrder(109, page, 10);
            case 1057:
                return api.listOrder(110, page, 10);
            case 1058:
                return api.listOrder(105, page, 10);
        }

        return Observable.empty();
    }
}
