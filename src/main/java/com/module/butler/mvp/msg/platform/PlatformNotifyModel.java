/*
 * Pages through the notification list on the server for the type code the presenter sets. pageNum
 * and totalPages persist between calls and together answer hasMore. Each request asks for 10
 * records, and a successful response is turned into a list response carrying the same code and
 * message.
 */
package com.module.butler.mvp.msg.platform;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.common.bean.PlatformNotifyBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取通知列表
 */
public class PlatformNotifyModel extends BaseModelImpl<ButlerApi> implements PlatformNotifyContract.PlatformNotifyModelContract {

    /**
     * pageNum is the last page requested. It starts at 0, so the first request is for page 1.
     */
    private int pageNum;
    private int totalPages;
    int type;

    @Inject
    PlatformNotifyModel() {
    }


    public void loadRecords(HandlerObserver<List<PlatformNotifyBean.RecordBean>> observer, boolean isRefresh) {
        // A refresh resets the counter, so the increment that follows always requests page 1.
        if (isRefresh) {
            pageNum = 0;
        }
        // The page number is moved forward before the request, and the two decrement paths roll it
        // back when the load fails.
        pageNum++;
        subscribeResponse(
                api.listMsgNotification(type,pageNum, 10)
                        .flatMap(this::unwrapResponse)
                        .doOnError(throwable -> pageNum--),
                observer
        );
    }


    /**
     * A failed response is passed on unchanged for the observer to handle.
     */
    private ObservableSource unwrapResponse(ResponseBean<PlatformNotifyBean> responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            pageNum--;
            return Observable.just(responseBean);
        }
        // totalPages is updated only on success; for example, a response with pages 3 lets hasMore
        // stay true until pageNum reaches 3.
        totalPages = responseBean.data.pages;
        ResponseBean<List<PlatformNotifyBean.RecordBean>> listResponse = new ResponseBean<>();
        listResponse.code = responseBean.code;
        listResponse.msg = responseBean.msg;
        listResponse.data = responseBean.data.records;
        return Observable.just(listResponse);
    }


    /**
     * 约定：是否还有更多数据
     *
     */
    public boolean hasMore() {
        return pageNum < totalPages;
    }

}
