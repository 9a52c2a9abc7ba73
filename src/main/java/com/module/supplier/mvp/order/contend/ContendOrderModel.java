/*
 * Loads the orders open for grabbing on a repeating timer and sends grab requests, using the api
 * and thread executor held by its base class. ContendOrderModelFactory fills in contendId and
 * bundleData after construction.
 */
package com.module.supplier.mvp.order.contend;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.OrderBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ContendOrderModel extends BaseModelImpl<SupplierApi> implements ContendOrderContract.Model {
    @Inject
    int contendId;
    @Inject
    String bundleData;

    @Inject
    ContendOrderModel() {
    }

    private Disposable poll;

    // Polls the contend order list every 5 seconds, starting immediately. One poll runs at a time:
    // starting a new one stops the previous.
    public void pollOrders(final HandlerObserver<List<OrderBean.RecordBean>> observer) {
        if (poll != null) {
            poll.dispose();
        }
        // Ticks fire at 0 s, 5 s, 10 s and so on. flatMap starts one request per tick without
        // waiting for the last, so a slow response can overlap the next one. The cast only works
        // if the observer implements Disposable.
        poll = (Disposable) Observable.interval(0, 5, TimeUnit.SECONDS, Schedulers.from(threadConfig))
                .flatMap(this::fetchContendOrders)
                .subscribeOn(Schedulers.from(threadConfig))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        addDisposable(poll);
    }

    private ObservableSource<List<OrderBean.RecordBean>> fetchContendOrders(Long tick) throws Exception {
        return api.listContendOrder(101)
                .flatMap(ContendOrderModel::unwrapResponse);
    }

    private static ObservableSource<List<OrderBean.RecordBean>> unwrapResponse(final ResponseBean<List<OrderBean.RecordBean>> response) throws Exception {
        // The thrown ApiException ends the whole interval stream, so polling stops and the
        // observer receives the error.
        if (!response.isSuccess()) {
            throw new ApiException(response.code, response.msg);
        }
        return Observable.just(response.data);
    }

    /**
     * These are the request field names handed to buildParams together with the grab's order id.
     */
    private static final String[] orderFields = {"orderId"};

    public void grabOrder(final String orderId, HandlerObserver<Object> observer) {
        subscribeResponse(api.doGrab(buildParams(orderFields, orderId)), observer);
    }
}
