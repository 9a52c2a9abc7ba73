/*
 * Loads brand discounts ten per page, either for the selected sub-module or by search key, and
 * tracks paging. selectModule must run before a non-search query, because listing reads the
 * selected module's id. currentPage is advanced before each request and stepped back when the
 * request errors or the response is unsuccessful. hasMore then compares that page with the
 * server's page count.
 */
package com.module.customer.mvp.discount.list;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.DiscountBean;
import com.module.customer.bean.ModuleItemBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class BrandDiscountModel
    extends BaseModelImpl<CustomerApi>
    implements BrandDiscountContract.BrandDiscountModelContract {

    @Inject
    ModuleItemBean module;
    private ModuleItemBean selectedModule;
    private int currentPage = 0;
    private int totalPages = 0;

    @Inject
    BrandDiscountModel() {
    }

    /**
     * Returns true only when the choice changes; picking the same module again returns false, so
     * no reload follows.
     */
    public boolean selectModule(int index) {
        ModuleItemBean mod = module.children.get(index);
        if (selectedModule != mod) {
            selectedModule = mod;
            return true;
        }
        return false;
    }

    public void queryDiscounts(boolean refresh, String key, HandlerObserver<List<DiscountBean.RecordBean>> observer) {
        // Example: a refresh sets the page to 0 and then 1; a following load-more asks for page 2.
        if (refresh) {
            currentPage = 0;
        }
        currentPage += 1;
        Observable<ResponseBean<DiscountBean>> request;
        if (Strings.isNullOrEmpty(key)) {
            request = api.listBrandDiscount(selectedModule.id, currentPage, 10);
        } else {
            request = api.searchBrandDiscount(key, currentPage, 10);
        }
        subscribeResponse(request.doOnError(this::onQueryError)
                .flatMap(this::unwrapResponse),
            observer);
    }

    private void onQueryError(Throwable error) throws Exception {
        currentPage -= 1;
    }

    private ObservableSource unwrapResponse(ResponseBean bean) throws Exception {
        if (!bean.isSuccess()) {
            currentPage -= 1;
            // A failed response keeps only its code and message, so the observer sees the failure.
            return Observable.just(new ResponseBean<>(bean.code, bean.msg));
        }
        totalPages = ((DiscountBean)bean.data).pages;
        ResponseBean response = new ResponseBean();
        response.code = bean.code;
        response.msg = bean.msg;
        // The observer receives just the records list; the page count stays in this model.
        response.data = ((DiscountBean)bean.data).records;
        return Observable.just(response);
    }

    public boolean hasMore() {
        return currentPage < totalPages;
    }
}
