/*
 * Answers each customer load with an empty list delivered on the main thread, while counting pages
 * the way a paged loader does.
 */
package com.module.butler.mvp.customer.club;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.CustomerClubBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 客户俱乐部
 */
public class CustomerClubModel extends BaseModelImpl<ButlerApi> implements CustomerClubContract.Model {

    @Inject
    CustomerClubModel() {
    }

    private int page = 0;
    private int totalPages = 0;

    public void loadCustomers(HandlerObserver<List<CustomerClubBean.RecordBean>> observer, boolean isRefresh, String keyword) {
        if (isRefresh) {
            page = 0;
        }
        // A refresh sets the page to 1, and each later load adds one.
        page++;
        // Emits an empty list instead of querying the server
        List<CustomerClubBean.RecordBean> list = new ArrayList<>();
        // The list is emitted on the model's executor and observed on the main thread;
        // addDisposable registers the subscription with the base model.
        addDisposable(Observable.just(list)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadConfig))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public boolean hasMore() {
        // totalPages is never changed from 0, so this is false for any page and load-more stays
        // off.
        return page < totalPages;
    }
}
