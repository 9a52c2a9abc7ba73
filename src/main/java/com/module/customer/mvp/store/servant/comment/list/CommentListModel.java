/*
 * Pages through the comments on one servant and keeps a 1-based page counter and the server's page
 * count between calls. requestComments moves the counter to the page it asks for. unwrapResponse
 * checks the reply, parses each record's image list and repackages the records. hasMore compares
 * the counter with the page count.
 */
package com.module.customer.mvp.store.servant.comment.list;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ServantCommentBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages through the comments on one servant, 10 at a time.
 */
public class CommentListModel extends BaseModelImpl<CustomerApi> implements CommentListContract.Model {

    @Inject
    long servantId;

    /**
     * Holds the last page requested; 0 before any load.
     */
    private int pageIndex = 0;
    private int totalPages = 0;

    @Inject
    CommentListModel() {
    }

    public void requestComments(HandlerObserver<List<ServantCommentBean.RecordBean>> observer, boolean refresh) {
        // A refresh resets the counter to 0, so the increment below asks for page 1. Otherwise it
        // asks for the next page, for example page 3 after page 2.
        if (refresh) {
            pageIndex = 0;
        }
        pageIndex++;
        // doOnError sits before flatMap, so it undoes the increment only for a failed request. An
        // error thrown inside unwrapResponse does not pass through it, which keeps the counter
        // from dropping twice.
        subscribeResponse(api.servantComment(servantId, pageIndex, 10)
                .doOnError(e -> pageIndex--)
                .flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource<ResponseBean<List<ServantCommentBean.RecordBean>>> unwrapResponse(
            ResponseBean<ServantCommentBean> response) throws Exception {
        if (!response.isSuccess()) {
            // The failed page is asked for again on the next load.
            pageIndex--;
            throw new ApiException(response.code, response.msg);
        }
        totalPages = response.data.pages;
        List<ServantCommentBean.RecordBean> records = response.data.records == null
                ? Collections.emptyList() : response.data.records;
        // Each record's imglist text is parsed into a list of image urls.
        Gson gson = new GsonBuilder().setLenient().create();
        for (ServantCommentBean.RecordBean record : records) {
            record.imgs = gson.fromJson(record.imglist, new TypeToken<List<String>>() {
            }.getType());
        }
        ResponseBean<List<ServantCommentBean.RecordBean>> result = new ResponseBean<>();
        result.code = response.code;
        result.msg = response.msg;
        result.data = records;
        return Observable.just(result);
    }

    public boolean hasMore() {
        // For example, after page 3 of 3 the check 3 < 3 is false and load-more turns off. Before
        // any reply, totalPages is 0, so this is false.
        return pageIndex < totalPages;
    }
}
