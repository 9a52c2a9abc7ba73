/*
 * Fetches platform notices ten at a time from SupplierApi and tracks which page was last loaded
 * and how many pages exist. requestPage advances the page index before sending the request and
 * moves it back if the request fails. unwrapResponse records the total page count and rewraps the
 * records list as the response data. hasMore compares the two counters.
 */
package com.module.supplier.mvp.msg.platform;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;
import com.module.supplier.api.SupplierApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class PlatformNotifyModel extends BaseModelImpl<SupplierApi> implements PlatformNotifyContract.Model {

    @Inject PlatformNotifyModel() {
    }

    /**
     * 0 before any load. After a successful request it holds the 1-based number of the last loaded
     * page.
     */
    private int pageIndex = 0;
    /**
     * Taken from the server's pages value. It stays 0 until the first success, so hasMore is false
     * until then.
     */
    private int totalPages = 0;

    public void requestPage(HandlerObserver<List<PlatformNotifyBean.RecordBean>> observer, boolean refresh) {
        if (refresh) {
            this.pageIndex = 0;
        }
        ++this.pageIndex;
        // Example: a refresh sets pageIndex to 0, raises it to 1 and asks for page 1 of size 10. A
        // network error then drops it back to 0.
        subscribeResponse(api.listPlatformNotify(pageIndex, 10).doOnError(e -> --pageIndex).flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<PlatformNotifyBean> response) throws Exception {
        if (!response.isSuccess()) {
            // doOnError sits before flatMap and does not see this exception. This decrement is
            // therefore the only rollback when the server reports failure.
            --pageIndex;
            throw new ApiException(response.code, response.msg);
        }
        // Example: with pages 3 and page 3 just loaded, hasMore returns false.
        totalPages = response.data.pages;
        ResponseBean<List<PlatformNotifyBean.RecordBean>> result = new ResponseBean<>();
        result.code = response.code;
        result.msg = response.msg;
        result.data = response.data.records;
        return Observable.just(result);
    }

    public boolean hasMore() {
        return pageIndex < totalPages;
    }

}
