/*
 * Fetches notification pages through the API and keeps the paging state for the presenter.
 * loadData moves currentPage forward before each request and moves it back on an error or an
 * unsuccessful response. It turns the paged response into a plain list of records. hasMore
 * compares the last page loaded with the total reported by the server, and the injected type
 * chooses which API call is made.
 */
package com.module.butler.mvp.notification.product;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ProNotificationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ProductNotificationModel extends BaseModelImpl<ButlerApi> implements ProductNotificationContract.ProductNotificationModelContract {

    @Inject
    int type;
    @Inject
    String bundleData;
    @Inject
    ProductNotificationModel() {

    }

    /**
     * Page last requested, counting from 1 once loading starts; 0 means no page has been loaded
     * yet.
     */
    private int currentPage;
    /**
     * Total pages from the last successful response; it stays 0 until then, so hasMore is false
     * before any data arrives.
     */
    private int totalPages;

    public void loadData(HandlerObserver<List<ProNotificationBean.RecordBean>> handlerObserver, boolean isRefresh, String keyword) {
        // For example, a refresh sets 0 and the increment makes it 1, so page 1 is requested, and
        // a following load-more requests page 2.
        if (isRefresh) {
            currentPage = 0;
        }

        currentPage++;
        // doOnError undoes the increment on a failed request, so a retry asks for the same page
        // again.
        subscribeResponse(fetchNotifications()
                .doOnError(e -> currentPage--)
                .flatMap(this::unwrapResponse), handlerObserver);
    }

    private ObservableSource unwrapResponse(ResponseBean<ProNotificationBean> res) throws Exception {
        if (!res.isSuccess()) {
            currentPage--;
            return Observable.just(res);
        }

        // Stores the server's page total, then copies the code, the message and the records into a
        // list-typed response, so the observer receives the records without the paging wrapper.
        totalPages = res.data.pages;
        ResponseBean<List<ProNotificationBean.RecordBean>> responseBean = new ResponseBean<>();
        responseBean.code = res.code;
        responseBean.msg = res.msg;
        responseBean.data = res.data.records;

        return Observable.just(responseBean);
    }

    /**
     * With pages = 3, this is true after page 1 and false after page 3.
     */
    public boolean hasMore() {
        return currentPage < totalPages;
    }

    private Observable<ResponseBean<ProNotificationBean>> fetchNotifications() {
        // The page size is fixed at 10, and a type outside these four cases yields an empty
        // observable that emits no response.
        switch (type){
            case 1045://全部
                return api.allProNotification(currentPage, 10);
            case 1046:
                return api.listProNotification(2, currentPage, 10);
            case 1047:
                return api.listProNotification(1, currentPage, 10);
            case 1048://优惠券
                return api.listProNotification(3, currentPage, 10);
        }
        return Observable.empty();
    }
}
