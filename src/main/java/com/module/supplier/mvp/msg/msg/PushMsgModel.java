/*
 * Loads push messages ten per page through SupplierApi. It keeps the last requested page number
 * and the server's page total between calls. requestPage moves the page forward before each
 * request and moves it back on error. unwrapResponse turns a successful reply into a plain list of
 * records. hasMore compares the two counters.
 */
package com.module.supplier.mvp.msg.msg;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.MsgBean;
import com.module.supplier.api.SupplierApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 推送消息
 */
public class PushMsgModel extends BaseModelImpl<SupplierApi> implements PushMsgContract.Model {

    /**
     * Read by the presenter as the screen title.
     */
    @Inject
    @Named
    String bundleData;

    /**
     * Sent as the first argument of every listPushMsg call.
     */
    @Inject
    @Named
    String bundleData2;

    @Inject
    PushMsgModel() {
    }


    /**
     * Number of the last page requested, counting from 1; 0 before any request.
     */
    private int page = 0;
    private int totalPages = 0;

    public void requestPage(HandlerObserver<List<MsgBean.RecordBean>> observer, boolean refresh) {
        // Resetting to 0 makes the increment below request page 1.
        if (refresh) page = 0;
        ++page;
        subscribeResponse(api.listPushMsg(bundleData2, page, 10)
                .doOnError(e -> page--)
                .flatMap(this::unwrapResponse), observer);
    }


    /**
     * A failed reply is thrown as an ApiException with its code and message. Otherwise the page
     * total is saved, and the records are wrapped in a new response with the same code and
     * message.
     */
    private ObservableSource unwrapResponse(ResponseBean<MsgBean> result) throws Exception {
        if (!result.isSuccess()) {
            page--;
            throw new ApiException(result.code, result.msg);
        }
        totalPages = result.data.pages;
        ResponseBean<List<MsgBean.RecordBean>> resp = new ResponseBean<>();
        resp.code = result.code;
        resp.msg = result.msg;
        //空数据时置为空
        resp.data = result.data.records == null ? Collections.emptyList() : result.data.records;
        return Observable.just(resp);
    }


    public boolean hasMore() {
        // Before any reply both counters are 0, so this is false; after page 2 of 5 it is true.
        return page < totalPages;
    }
}
