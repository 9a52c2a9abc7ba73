/*
 * Pages through the invitation history 10 records at a time, sends new invitations and checks form
 * input before sending. Paging keeps the last requested page number and the total page count, and
 * hasMore compares the two to tell the presenter whether more pages exist. An invitation posts the
 * name and mobile as parameters and passes the response on.
 */
package com.module.butler.mvp.customer.list.add;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.helper.ValidatorUtils;
import com.base.net.bean.ParamsBuilder;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.google.common.base.Strings;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.InviteHistoryBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class AddCustomerModel extends BaseModelImpl<ButlerApi> implements AddCustomerContract.Model {

    private int totalPages;
    private int pageIndex;

    @Inject
    AddCustomerModel() {
    }

    public void loadInviteHistory(HandlerObserver<List<InviteHistoryBean.RecordBean>> observer, boolean resetIndex) {
        // A reset starts again at page 1; otherwise the next page is requested, so after pages 1
        // and 2 this asks for page 3.
        if (resetIndex) {
            pageIndex = 0;
        }
        pageIndex++;
        // On an error, doOnError undoes the increment so the same page is tried again next time;
        // on success flatMap reduces the page to its records.
        subscribeResponse(api.listInviteHistory(pageIndex, 10)
                .doOnError(throwable -> pageIndex--)
                .flatMap(this::toPageResult), observer);
    }

    // Remembers the page count and passes on only the page's records.
    private ObservableSource toPageResult(ResponseBean<InviteHistoryBean> response) throws Exception {
        if (!response.isSuccess()) {
            // A failed response also undoes the increment and is passed on unchanged so the
            // observer can report it.
            pageIndex--;
            return Observable.just(response);
        }
        totalPages = response.data.pages;
        ResponseBean<List<InviteHistoryBean.RecordBean>> listResponse = new ResponseBean<>();
        listResponse.code = response.code;
        listResponse.msg = response.msg;
        listResponse.data = response.data.records;
        return Observable.just(listResponse);
    }

    public boolean hasMore() {
        // With 4 pages reported, this is true while pageIndex is 1 to 3 and false at 4; before any
        // success both values are 0 and it is false.
        return pageIndex < totalPages;
    }

    public void inviteCustomer(String customerName, String mobile, HandlerObserver<Object> observer) {
        subscribeResponse(api.inviteCustomer(ParamsBuilder.create()
                .put("customerName", customerName)
                .put("mobile", mobile)
                .build())
                .flatMap(AddCustomerModel::unwrapResponse), observer);
    }

    // A successful response without data still gets a non-null payload.
    private static ObservableSource unwrapResponse(ResponseBean<Object> response) throws Exception {
        if (!response.isSuccess()) {
            return Observable.just(response);
        }
        if (response.data == null) {
            response.data = new Object();
        }
        return Observable.just(response);
    }

    public String validateInput(String customerName, String mobile) {
        // The name is checked before the mobile number, so an empty or null name is reported
        // first; null means both checks passed.
        if (Strings.isNullOrEmpty(customerName)) {
            return "请输入客户姓名";
        }
        if (!ValidatorUtils.isPhoneNumber(mobile)) {
            return "请输入正确手机号";
        }
        return null;
    }
}
