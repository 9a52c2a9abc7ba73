/*
 * Holds the paging state and the chosen sub-module, and fetches pages of records from CustomerApi.
 * setCurrentModule must run before any fetch without a keyword, because listing reads
 * currentModule.id. fetchRecords advances the page counter, picks either the module listing or the
 * keyword search, and turns the response into a plain record list. Along the way it saves the
 * total page count that hasMore compares against.
 */
package com.module.customer.mvp.service.list;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ModuleItemBean;
import com.module.customer.bean.ServiceBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class ServiceDataModel extends BaseModelImpl<CustomerApi> implements ServiceContract.ServiceModel {
    @Inject
    ServiceDataModel() {
    }

    /**
     * page is the last requested page number and starts at 0, so the first fetch asks for page 1;
     * totalPages comes from the latest successful response.
     */
    private int page = 0;
    private int totalPages = 0;

    @Inject ModuleItemBean moduleItem;
    private ModuleItemBean currentModule;

    /**
     * Compares by reference: picking the child that is already current returns false and the
     * presenter skips the reload. Because currentModule starts null, the first selection returns
     * true; an index outside children throws.
     */
    public boolean setCurrentModule(int position) {
        ModuleItemBean moduleItemBean = moduleItem.children.get(position);
        if (currentModule != moduleItemBean) {
            currentModule = moduleItemBean;
            return true;
        }
        return false;
    }

    /**
     * A refresh resets the counter to 0 before the increment, so it always requests page 1 with 10
     * records per page; two load-mores after a refresh ask for pages 2 and 3.
     */
    public void fetchRecords(boolean isRefresh, String keyword, HandlerObserver<List<ServiceBean.RecordBean>> observer) {
        if (isRefresh) {
            page = 0;
        }
        page++;
        Observable<ResponseBean<ServiceBean>> request;
        if (Strings.isNullOrEmpty(keyword)) {
            request = api.listService(currentModule.id, page, 10);
        } else {
            request = api.searchProduction(keyword, page, 10);
        }
        subscribeResponse(request
                .doOnError(this::onFetchError)
                .flatMap(this::unwrapResponse), observer);
    }

    /**
     * Steps the counter back after a failed request, so the next load-more asks for the same page
     * again.
     */
    private void onFetchError(Throwable throwable) throws Exception {
        page--;
    }

    /**
     * An unsuccessful response also steps the page back and is passed on with only its code and
     * message. A successful one copies code, message and records into a list-typed response and
     * stores the page count.
     */
    private ObservableSource<ResponseBean<List<ServiceBean.RecordBean>>> unwrapResponse(ResponseBean<ServiceBean> responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            page--;
            return Observable.just(new ResponseBean<>(responseBean.code, responseBean.msg));
        }
        ServiceDataModel.this.totalPages = responseBean.data.pages;
        ResponseBean<List<ServiceBean.RecordBean>> recordResponseBean = new ResponseBean<>();
        recordResponseBean.code = responseBean.code;
        recordResponseBean.msg = responseBean.msg;
        recordResponseBean.data = responseBean.data.records;
        return Observable.just(recordResponseBean);
    }

    /**
     * After page 3 of 3, for example, 3 < 3 is false and the activity turns load-more off.
     */
    public boolean hasMore() {
        return page < totalPages;
    }
}
