/*
 * Loads order pages ten at a time for one filter status and tracks the page cursor: loadOrders
 * moves pageNum forward before the request and steps it back on error or an unsuccessful response,
 * and hasMore compares it with the total page count from the last successful reply.
 */
package com.module.customer.mvp.order.fragment;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.OrderBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class OrderListModel extends BaseModelImpl<CustomerApi>
    implements OrderListContract.Model {

  int filterStatus;
  private int pageNum = 0, totalPages = 0;

  @Inject
  OrderListModel() {
  }

  public void loadOrders(HandlerObserver<List<OrderBean.RecordBean>> observer, boolean refresh) {
    if (refresh) {
      pageNum = 0;
    }
    // Example: a refresh sets pageNum to 0 and asks for page 1; the next load-more asks for page
    // 2.
    pageNum++;
    subscribeResponse(api.orderList(filterStatus, pageNum, 10)
            .doOnError(throwable -> pageNum--)
            .flatMap(orderBeanResponseBean -> {
              if (!orderBeanResponseBean.isSuccess()) {
                pageNum--;
                // Re-wraps the failure code and message with no data for the observer.
                return Observable.just(new ResponseBean<List<OrderBean.RecordBean>>(orderBeanResponseBean.code, orderBeanResponseBean.msg));
              }
              totalPages = orderBeanResponseBean.data.pages;
              ResponseBean<List<OrderBean.RecordBean>> recordResByPage = new ResponseBean<>();
              recordResByPage.code = orderBeanResponseBean.code;
              recordResByPage.msg = orderBeanResponseBean.msg;
              recordResByPage.data = orderBeanResponseBean.data.records;
              return Observable.just(recordResByPage);
            }),
        observer);
  }

  public boolean hasMore() {
    // Example: with 3 total pages, returns true after page 2 and false after page 3.
    return pageNum < totalPages;
  }
}
