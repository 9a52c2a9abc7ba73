/*
 * Loads orders ten per page from SupplierApi for the order type injected from the intent.
 * createOrderRequest maps that type to the code passed to listOrder. requestPage advances the page
 * index before each request and rolls it back on failure. unwrapResponse records the total page
 * count and unwraps the records. For type 1084 it also drops orders whose ids are stored under the
 * orderNotShow preference.
 */
package com.module.supplier.mvp.order;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.AppHelper;
import com.base.core.helper.PreferenceUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.OrderBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/*
 * 订单列表
 */
public class OrderModel extends BaseModelImpl<SupplierApi> implements OrderContract.Model {

    /**
     * Set by OrderModelInjector from the intent's id extra, and read by createOrderRequest,
     * unwrapResponse and the presenter.
     */
    @Inject int orderType;

    /**
     * Set by OrderModelInjector from the intent's bundle_data extra. The presenter shows it as the
     * screen title.
     */
    @Inject String bundleData;

    @Inject OrderModel() {
    }

    private Observable<ResponseBean<OrderBean>> createOrderRequest() {
        // Each known type maps to a fixed list code, for example 1084 requests listOrder(102,
        // pageIndex, 10). Any other type returns an Observable that completes without emitting, so
        // unwrapResponse never runs.
        switch (this.orderType) {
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
            case 1084:
                return api.listOrder(102, pageIndex, 10);
            default:
                return Observable.empty();
        }
    }

    private int pageIndex = 0;
    /**
     * Starts at 4, so hasMore is true before the first response replaces it with the server's
     * pages value.
     */
    private int totalPages = 4;

    public void requestPage(HandlerObserver<List<OrderBean.RecordBean>> observer, boolean refresh) {
        if (refresh) {
            this.pageIndex = 0;
        }
        ++this.pageIndex;
        // doOnError sits before flatMap, so it rolls back only errors from the request itself, not
        // the ApiException thrown in unwrapResponse.
        subscribeResponse(createOrderRequest().doOnError(e -> --this.pageIndex).flatMap(this::unwrapResponse), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<OrderBean> response) throws Exception {
        if (response.isSuccess()) {
            totalPages = response.data.pages;
        } else {
            // Rolls back the increment from requestPage, since doOnError does not see this
            // exception.
            --pageIndex;
            throw new ApiException(response.code, response.msg);
        }
        ResponseBean<List<OrderBean.RecordBean>> result = new ResponseBean<>();
        result.code = response.code;
        result.msg = response.msg;
        result.data = response.data.records;

        // 过滤已经隐藏的订单
        if (orderType == 1084) {
            // Only pages for type 1084 are filtered. A null records list is passed through
            // unchanged.
            if (result.data != null) {
                // Reads the stored orderNotShow string from shared preferences through the app
                // context.
                String orderNotShow = PreferenceUtils.getString(AppHelper.getInstance().getContext(), "orderNotShow");
                if (!Strings.isNullOrEmpty(orderNotShow)) {
                    // The index is not in the for header, because removing an item shifts the next
                    // one into slot i. Example: removing index 2 leaves i at 2 to test the former
                    // index 3.
                    for (int i = 0; i < result.data.size(); ) {
                        if (result.data.get(i) == null) {
                            i++;
                            continue;
                        }
                        // An order is dropped when its id equals one of the comma-separated ids
                        // in the stored orderNotShow string. Example: stored "A7,B9" removes the order with id
                        // "B9".
                        if (Arrays.asList(orderNotShow.split(",")).contains(result.data.get(i).orderId)) {
                            // Removing orders leaves fewer than 10 rows on the page, but
                            // totalPages and pageIndex are unchanged.
                            result.data.remove(i);
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        return Observable.just(result);
    }

    public boolean hasMore() {
        // Example: after page 2 with pages 5 this is true; with the initial totalPages of 4 it is
        // true before any response.
        return pageIndex < totalPages;
    }
}
