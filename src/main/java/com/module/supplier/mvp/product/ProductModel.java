/*
 * Fetches the category modules and paged product lists through SupplierApi and tracks paging
 * state. The presenter writes the selected category id and type. Each loadCategoryProducts call
 * then moves the page counter, chooses between a category listing and a keyword search, and
 * unwraps the response into that page's records, resolving tag ids on type 0 items through the tag
 * cache. hasMorePages compares the counter with the page total from the last successful response.
 */
package com.module.supplier.mvp.product;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.db.ServantTag;
import com.base.core.db.ServantTagDao;
import com.base.net.bean.ResponseBean;
import com.base.net.execption.ApiException;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.ProductBean;
import com.module.supplier.bean.ProductModuleBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductModel extends BaseModelImpl<SupplierApi> implements ProductListContract.ProductListModel {
    @Inject ServantTagDao tagCache;

    /**
     * Package-private so the presenter can set them; categoryType is sent only with category
     * listings.
     */
    String categoryId;
    int categoryType;
    /**
     * One-based once a request is made; zero means nothing has been requested since the last
     * reset.
     */
    private int pageNum = 0;
    private int totalPages = 0;

    @Inject
    ProductModel() {
    }

    public void loadProductModules(HandlerObserver<ProductModuleBean> observer) {
        subscribeResponse(api.listProduct(), observer);
    }

    public void loadCategoryProducts(HandlerObserver<List<ProductBean.RecordBean>> observer, boolean isReLoad, String keyword) {
        // A reload restarts at page 1; for example, after pages 1 to 3 the next reload asks for
        // page 1 again.
        if (isReLoad) {
            pageNum = 0;
        }
        pageNum++;
        Observable<ResponseBean<ProductBean>> responseObservable;
        if (Strings.isNullOrEmpty(keyword)) {
            // Both calls ask for 10 records per page, and the search call omits the category type.
            responseObservable = api.listCategoryProduct(categoryId, categoryType, pageNum, 10);
        } else {
            responseObservable = api.searchCategoryProduct(keyword, categoryId, pageNum, 10);
        }

        // Upstream errors and unsuccessful responses each step the counter back once, so the next
        // attempt asks for the same page again.
        subscribeResponse(responseObservable.doOnError(throwable -> pageNum--).flatMap(response -> unwrapResponse(response)), observer);
    }

    private ObservableSource unwrapResponse(ResponseBean<ProductBean> response) throws Exception {
        if (!response.isSuccess()) {
            pageNum--;
            throw new ApiException(response.code, response.msg);
        }
        // Overwritten on every successful page, so hasMorePages uses the latest total.
        totalPages = response.data.pages;
        ResponseBean<List<ProductBean.RecordBean>> resp = new ResponseBean<>();
        resp.code = response.code;
        resp.msg = response.msg;
        resp.data = response.data.records;

        // For type 0 items, subTitle holds comma-separated tag ids that are resolved to tags.
        for (ProductBean.RecordBean itemBean : resp.data) {
            if (itemBean.productType == 0 && !Strings.isNullOrEmpty(itemBean.subTitle)) {
                String[] tagIds = TextUtils.split(itemBean.subTitle, ",");
                itemBean.profileTag = new ArrayList<>(tagIds.length);
                for (String id : tagIds) {
                    // Each id is parsed and looked up in the tag cache with category 2; ids with
                    // no stored tag are skipped, so "4,9" can yield a single tag.
                    ServantTag tag = tagCache.findByIdAndCategory(Integer.valueOf(id), 2);
                    if (tag != null) {
                        itemBean.profileTag.add(tag);
                    }
                }
            }
        }
        return Observable.just(resp);
    }

    public boolean hasMorePages() {
        // For example, with 3 total pages this is true after pages 1 and 2 and false after page 3;
        // before any response, 0 < 0 gives false.
        return pageNum < totalPages;
    }

}
