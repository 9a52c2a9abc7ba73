/*
 * Loads the new-customer list from the API in pages of 10 and tracks which page was last requested
 * and how many pages exist, so that hasMore can tell the presenter whether to enable load-more.
 */
package com.module.butler.mvp.customer.list;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.NewCustomerBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class NewCustomerModel extends BaseModelImpl<ButlerApi> implements NewCustomerContract.Model {

    private int totalPages;
    /**
     * Last page number requested, counting from 1; it is rolled back whenever that request fails.
     */
    private int pageIndex;

    @Inject
    NewCustomerModel() {
    }

    public void loadCustomers(HandlerObserver<List<NewCustomerBean.RecordBean>> observer, boolean reset, String keyword) {
        // A reset restarts at page 1; otherwise the next page is requested, e.g. 2 after 1.
        if (reset) {
            pageIndex = 0;
        }
        pageIndex++;
        subscribeResponse(api.listNewCustomer(pageIndex, 10).doOnError(throwable -> pageIndex--).flatMap(this::unwrapResponse), observer);
    }

    // Remembers the page count and passes on only the page's records.
    private ObservableSource unwrapResponse(ResponseBean<NewCustomerBean> response) throws Exception {
        if (!response.isSuccess()) {
            // Undoes the increment so the failed page is requested again on the next load.
            pageIndex--;
            return Observable.just(response);
        }
        totalPages = response.data.pages;
        ResponseBean<List<NewCustomerBean.RecordBean>> listResponse = new ResponseBean<>();
        listResponse.code = response.code;
        listResponse.msg = response.msg;
        listResponse.data = response.data.records;
        return Observable.just(listResponse);
    }

    public boolean hasMore() {
        // With 3 pages in all, this is true after pages 1 and 2 and false after page 3; before any
        // success both are 0 and it is false.
        return pageIndex < totalPages;
    }
}
