/*
 * Loads employee products one page at a time, ten per request, and keeps the paging position
 * between calls. fetchProducts advances currentPage before it sends the request. unwrapResponse
 * turns the server page into a plain record list and stores the reported page count, and hasMore
 * compares the two. A request that fails steps currentPage back, so the same page is requested
 * next time.
 */
package com.module.supplier.mvp.employee.product;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.EmployeeProductBean;
import com.module.supplier.api.SupplierApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ProductChoiceModelImpl
        extends BaseModelImpl<SupplierApi>
        implements ProductChoiceContract.ProductChoiceModel {
    /**
     * The page most recently requested, counted from 1. A value of 0 means nothing has been
     * requested yet or a refresh is about to start.
     */
    private int currentPage = 0;
    /**
     * The page count from the last successful response. The starting value only counts if hasMore
     * is asked before any response arrives.
     */
    private int totalPages = 4;

    @Inject
    int bundleData;

    @Inject
    String targetId;

    @Inject
    ProductChoiceModelImpl() {

    }

    public void fetchProducts(final HandlerObserver<List<EmployeeProductBean.RecordBean>> handlerObserver,
                       boolean onRefresh) {
        // Example: a refresh made while on page 3 resets to 0 and requests page 1; a load-more
        // after that requests page 2.
        if (onRefresh) this.currentPage = 0;
        this.currentPage++;
        // doOnError comes before flatMap, so it undoes the increment only for errors from the
        // request itself. An unsuccessful response is undone inside unwrapResponse, so the page
        // never steps back twice for one failure.
        subscribeResponse(
                api.listEmployeeProduct(
                        bundleData,
                        currentPage,
                        10)
                        .doOnError(throwable -> this.currentPage--)
                        .flatMap(this::unwrapResponse),
                handlerObserver);
    }

    // unwraps the paged response into a response carrying only the records
    private ObservableSource unwrapResponse(ResponseBean<EmployeeProductBean> response) throws Exception {

        if (!response.isSuccess()) {
            // the page was not loaded, so request it again next time
            this.currentPage--;
            throw new ApiException(response.code, response.msg);
        }
        // hasMore reads this value. Example: pages 3 with currentPage 3 gives false, which turns
        // load-more off.
        this.totalPages = response.data.pages;
        ResponseBean<List<EmployeeProductBean.RecordBean>> responseWrapper = new ResponseBean<>();
        responseWrapper.code = response.code;
        responseWrapper.msg = response.msg;
        responseWrapper.data = response.data.records;
        return Observable.just(responseWrapper);
    }

    public boolean hasMore() {
        return this.currentPage < this.totalPages;
    }
}
