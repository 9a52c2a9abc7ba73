/*
 * Fetches pages of orders for the selected order type and tracks the paging state. loadOrders
 * moves pageIndex forward before the request, sends requestOrders with that page and rolls the
 * index back when the request fails. unwrapResponse records the server's page count and reduces
 * the reply to its record list for the observer. hasMore compares the two counters, so it reflects
 * the server only after a reply has set totalPages.
 */
package com.module.supplier.mvp.order.status;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.OrderBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class OrderStatusModel extends BaseModelImpl<SupplierApi>
        implements OrderStatusContract.Model {

    /**
     * Holds the last page requested. A refresh resets it to 0, and the increment that follows
     * makes the first request page 1.
     */
    private int pageIndex = 0;
    /**
     * Overwritten by every successful reply; the starting 4 matters only before the first reply.
     */
    private int totalPages = 4;
    int orderType;   // 需要确保赋值

    @Inject
    OrderStatusModel() {
    }


    public void loadOrders(HandlerObserver<List<OrderBean.RecordBean>> observer, boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        // The increment comes before requestOrders because the request reads pageIndex when it is
        // built. For example, after page 2 has loaded, a load-more asks for page 3.
        pageIndex++;
        // doOnError sits before flatMap, so it undoes the increment only when the request itself
        // fails. A reply that arrives but is not successful is undone inside unwrapResponse
        // instead.
        subscribeResponse(requestOrders().doOnError(e -> pageIndex--).flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource<ResponseBean<List<OrderBean.RecordBean>>> unwrapResponse(
            ResponseBean<OrderBean> orderBeanResponseBean) throws Exception {
        if (!orderBeanResponseBean.isSuccess()) {
            pageIndex--;
            throw new ApiException(orderBeanResponseBean.code, orderBeanResponseBean.msg);
        }

        // Example: with pages = 3, hasMore is true after page 2 and false after page 3.
        totalPages = orderBeanResponseBean.data.pages;

        ResponseBean<List<OrderBean.RecordBean>> responseBean = new ResponseBean<>();
        responseBean.code = orderBeanResponseBean.code;
        responseBean.msg = orderBeanResponseBean.msg;
        responseBean.data = orderBeanResponseBean.data.records;
        return Observable.just(responseBean);
    }

    public boolean hasMore() {
        return pageIndex < totalPages;
    }

    // Maps the selected tab to the server-side order status filter.
    private Observable<ResponseBean<OrderBean>> requestOrders() {
        switch (orderType) {
            case 1079:
                return api.listOrder(105, pageIndex, 10);
            case 1080:
                return api.listOrder(103, pageIndex, 10);
            case 1081:
                return api.listOrder(107, pageIndex, 10);
            case 1082:
                return api.listOrder(106, pageIndex, 10);
            case 1083:
                return api.listOrder(111, pageIndex, 10);
            default:
                // Any other order type sends no request and emits nothing to the observer.
                return Observable.empty();
        }
    }


}
