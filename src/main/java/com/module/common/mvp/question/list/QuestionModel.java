/*
 * Fetches one page of ten frequently asked questions for the logged-in role and a keyword, and
 * keeps the paging position between calls. currentPage counts the pages requested so far, and
 * totalPages holds the page count from the last successful answer. hasMorePages compares the two,
 * and rollbackPage undoes a request that failed.
 */
package com.module.common.mvp.question.list;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.cache.LoginBean;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.common.api.CommonApi;
import com.module.common.bean.QuestionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class QuestionModel extends BaseModelImpl<CommonApi> implements QuestionContract.QuestionModelContract {

    private int currentPage = 0;
    private int totalPages = 0;

    @Inject
    QuestionModel() {
    }

    public void loadQuestions(HandlerObserver<List<QuestionBean.RecordBean>> observer, boolean isFromRefresh, String keyword) {

        if (isFromRefresh) {
            currentPage = 0;
        }

        // A refresh yields page 1 and each later call asks for the next page. With pages = 3, the
        // calls refresh, more, more request pages 1, 2 and 3, after which hasMorePages is false.
        currentPage++;

        // the cached role 1 maps to 2, role 2 maps to 1, anything else to 3
        int role = 1;
        // Butlers are sent as 2, customers as 1 and any other role as 3.
        if(cache.getRole() == LoginBean.ROLE_BUTLER){
            role = 2;
        }else if(cache.getRole() != LoginBean.ROLE_CUSTOMER){
            role = 3;
        }
        Observable<ResponseBean<List<QuestionBean.RecordBean>>> observable = api.frequentlyQuestions(role, keyword, currentPage, 10).flatMap(this::unwrapResponse);
        subscribeResponse(observable, observer);
    }

    private ObservableSource<ResponseBean<List<QuestionBean.RecordBean>>> unwrapResponse(ResponseBean<QuestionBean> bean) throws Exception {
        // A failed answer carries no page data: its message goes to the observer's error path.
        if (!bean.isSuccess()) {
            throw new ApiException(bean.code, bean.msg);
        }
        // Only a successful answer updates totalPages, so hasMorePages read after this reflects
        // this response.
        totalPages = bean.data.pages;
        // The records are rewrapped with the same code and message, so the observer receives a
        // list rather than the page object.
        ResponseBean<List<QuestionBean.RecordBean>> recordsResponse = new ResponseBean<>();
        recordsResponse.code = bean.code;
        recordsResponse.msg = bean.msg;
        recordsResponse.data = bean.data.records;
        return Observable.just(recordsResponse);
    }

    public boolean hasMorePages(){
        return currentPage < totalPages;
    }

    public void rollbackPage() {
        currentPage--;
    }
}
