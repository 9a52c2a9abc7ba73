/*
 * Fetches push messages page by page from the butler API and reduces each response to its record
 * list, while tracking the current page and total page count. requestMsgList moves the page
 * counter forward before the request and moves it back on any error or unsuccessful response. As a
 * result, a retry asks for the same page again. hasMore compares the counter with the last
 * reported total.
 */
package com.module.butler.mvp.msg.msg;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.MsgBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PushMsgModel extends BaseModelImpl<ButlerApi> implements PushMsgContract.Model {

    /**
     * Injected from the intent's "bundle_data"; the presenter shows it as the title.
     */
    @Inject@Named String bundleData;
    /**
     * Injected from "bundle_data2" and sent as the first argument of every list request.
     */
    @Inject@Named String bundleData2;

    /**
     * 1-based number of the last page requested; 0 means nothing has been requested yet.
     */
    private int pageIndex;
    private int totalPages;

    @Inject PushMsgModel() {}

    public void requestMsgList(HandlerObserver<List<MsgBean.RecordBean>> observer, boolean isReset) {
        if (isReset) pageIndex = 0;
        pageIndex++;

        // Pages hold 10 records. A transport error rolls back the increment, so after page 2
        // succeeds and page 3 fails, pageIndex returns to 2.
        subscribeResponse(api.listPushMsg(bundleData2, pageIndex, 10).doOnError(e -> pageIndex--).flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<MsgBean> response) throws Exception {
        if (!response.isSuccess()) {
            // A failed business response also rolls back the page. The original response is passed
            // on unchanged so the observer can report its message.
            pageIndex--;
            return Observable.just(response);
        }

        totalPages = response.data.pages;
        ResponseBean<List<MsgBean.RecordBean>> newResponse = new ResponseBean<>();
        newResponse.code = response.code;
        newResponse.msg = response.msg;
        // A null record list becomes an empty list, so the view never receives null on success.
        newResponse.data = response.data.records == null ? Collections.emptyList() : response.data.records;
        return Observable.just(newResponse);
    }

    public boolean hasMore() {
        // totalPages starts at 0, so this is false until a response arrives. With pages = 3 it is
        // true after pages 1 and 2 and false after page 3.
        return pageIndex < totalPages;
    }
}
