/*
 * Pages through platform resource records for the injected type. fetchRecords moves a page cursor
 * and requests 10 records per page. unwrapResponse turns a successful page into a plain list
 * response and keeps the page total, and hasMore compares the cursor with that total.
 */
package com.module.butler.mvp.platformresource;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.ProNotificationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class PlatformResourceModel extends BaseModelImpl<ButlerApi> implements PlatformResourceContract.Model {

  @Inject int type;
  @Inject String extraData;

  private int currentPage = 0;
  /**
   * Starts at 4 and is replaced by the page count from the first successful response.
   */
  private int totalPages = 4;

  @Inject PlatformResourceModel() {
  }

  public void fetchRecords(HandlerObserver<List<ProNotificationBean.RecordBean>> observer, boolean refresh, String keyword) {
    // A refresh resets the cursor to 0, so the increment below requests page 1; a load-more after
    // page 2 requests page 3.
    if (refresh) {
      currentPage = 0;
    }
    currentPage++;
    subscribeResponse(api
            .platformResource(type, currentPage, 10)
            .doOnError(throwable -> currentPage--)
            .flatMap(this::unwrapResponse), observer);
  }

  private ObservableSource unwrapResponse(ResponseBean<ProNotificationBean> response) throws Exception {
    // a failed request does not advance the page
    if (!response.isSuccess()) {
      currentPage--;
      return Observable.just(response);
    }
    totalPages = response.data.pages;
    ResponseBean<List<ProNotificationBean.RecordBean>> newResponse = new ResponseBean<>();
    newResponse.code = response.code;
    newResponse.msg = response.msg;
    newResponse.data = response.data.records;
    return Observable.just(newResponse);
  }

  public boolean hasMore() {
    // With 3 pages reported, currentPage is 3 once page 3 loads, so this returns false.
    return currentPage < totalPages;
  }

}
