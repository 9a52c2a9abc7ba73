/*
 * Fetches notification records one page at a time for the category chosen by the injected
 * listType, and tracks the page position. requestPage moves the page counter and subscribes the
 * observer to the request. unwrapResponse saves the total page count and unwraps the records.
 * hasMore compares the two counters.
 */
package com.module.butler.mvp.notification.msg;

import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.base.core.base.mvp.BaseModelImpl;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.PlatformNotifyBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class MsgNotificationModel
        extends BaseModelImpl<ButlerApi>
        implements MsgNotificationContract.Model {

    /**
     * The last page requested, counting from 1. totalPages stays 0 until a response succeeds, so
     * hasMore is false before then.
     */
    private int page;
    private int totalPages;

    @Inject
    int listType;

    @Inject
    String bundleData;

    @Inject
    MsgNotificationModel() {
    }

    public void requestPage(HandlerObserver<List<PlatformNotifyBean.RecordBean>> obs, final boolean isFirstPage) {
        // A first-page request resets the counter to 0, so the increment asks for page 1. Each
        // later call asks for the page after that, for example page 2.
        if (isFirstPage) page = 0;
        page++;
        // If the request fails, doOnError takes the counter back by one, so the same page is
        // requested again next time.
        subscribeResponse(createRequest().doOnError(e -> page--).flatMap(this::unwrapResponse), obs);
    }

    /**
     * 取出分页结果中的记录列表并记录总页数
     */
    private ObservableSource unwrapResponse(ResponseBean<PlatformNotifyBean> response) throws Exception {
        if (!response.isSuccess()) {
            page--; //请求出错，回到当前页
            // A failed response is passed on unchanged, so the observer still receives its code
            // and message.
            return Observable.just(response);
        }
        totalPages = response.data.pages;
        ResponseBean<List<PlatformNotifyBean.RecordBean>> result = new ResponseBean<>();
        result.code = response.code;
        result.msg = response.msg;
        result.data = response.data.records;
        return Observable.just(result);
    }

    public boolean hasMore() {
        return page < totalPages;
    }

    private Observable<ResponseBean<PlatformNotifyBean>> createRequest() {
        // 按列表类型请求对应类别的消息
        switch (listType) {
            case 1049:
                return api.listMsgNotification(4, page, 10);
            case 1050:
                return api.listMsgNotification(5, page, 10);
            case 1051:
                return api.listMsgNotification(6, page, 10);
        }
        // Any other listType gives an empty stream, so no request is made and no records are
        // emitted.
        return Observable.empty();
    }
}
