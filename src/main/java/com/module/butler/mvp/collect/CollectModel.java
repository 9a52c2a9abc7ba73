/*
 * Loads pages of ten records from listCollect and tracks the current page and total page count, so
 * hasMore can be answered after each load.
 */
package com.module.butler.mvp.collect;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ProNotificationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏
 */
public class CollectModel extends BaseModelImpl<ButlerApi> implements CollectContract.Model {

    @Inject
    CollectModel() {
    }

    private int page;
    private int totalPages;

    public void loadPage(HandlerObserver<List<ProNotificationBean.RecordBean>> observer, boolean isRefresh, String keyword) {
        if (isRefresh) {
            page = 0;
        }
        // Refresh resets to 0 first, so the request is for page 1; otherwise the counter advances,
        // e.g. from 2 to 3. A transport error rolls it back so the next load asks for the same
        // page.
        page++;
        subscribeResponse(api.listCollect(page, 10).doOnError(throwable -> page--).flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<ProNotificationBean> beanResponseBean) throws Exception {
        // An unsuccessful response also rolls back the page and is passed on unchanged for the
        // observer to report.
        if (!beanResponseBean.isSuccess()) {
            page--;
            return Observable.just(beanResponseBean);
        }
        // On success the server's page count is stored and only its records list is rewrapped,
        // keeping the same code and message.
        totalPages = beanResponseBean.data.pages;
        ResponseBean<List<ProNotificationBean.RecordBean>> convertedBean = new ResponseBean<>();
        convertedBean.code = beanResponseBean.code;
        convertedBean.msg = beanResponseBean.msg;
        convertedBean.data = beanResponseBean.data.records;
        return Observable.just(convertedBean);
    }

    public boolean hasMore() {
        // E.g. page 2 of 3 gives true; page 3 of 3 gives false.
        return page < totalPages;
    }
}
