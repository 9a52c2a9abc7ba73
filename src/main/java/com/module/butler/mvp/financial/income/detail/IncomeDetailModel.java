/*
 * Fetches income records ten per page and inserts a header row before each new day, with the
 * header's money summing the records under it. The page number, the last seen day and the current
 * header persist between calls. A day that runs over a page break therefore continues on the next
 * page without a second header, and its existing header keeps adding up. A refresh resets this
 * state and starts again at page one. A failed load rolls the page number back, so the next load
 * requests the same page again.
 */
package com.module.butler.mvp.financial.income.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.util.DateFormatUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.IncomeDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailModel extends BaseModelImpl<ButlerApi> implements IncomeDetailContract.Model {

    /**
     * Holds the last page requested, lowered again on failure. It is 0 before any load, so the
     * first request asks for page 1.
     */
    private int pageIndex;
    private int totalPages;
    private String lastDate;
    /**
     * Package-visible so the presenter can pass it to the view after a later page loads.
     */
    IncomeDetailBean.RecordBean currentHeader;

    @Inject
    IncomeDetailModel() {

    }

    public void requestRecords(HandlerObserver<List<IncomeDetailBean.RecordBean>> observer, boolean refresh) {
        if (refresh) {
            pageIndex = 0;
            lastDate = null;
            currentHeader = null;
        }
        pageIndex++;

        // doOnError undoes the increment on transport errors. Responses that arrive but report
        // failure are rolled back in addDateHeaders instead.
        subscribeResponse(api.listReceiptsRecord(pageIndex, 10).doOnError(e -> pageIndex--).flatMap(pageResponse -> addDateHeaders(refresh, pageResponse)), observer);
    }

    private ObservableSource addDateHeaders(boolean refresh, ResponseBean<IncomeDetailBean> pageResponse) throws Exception {
        if (!pageResponse.isSuccess()) {
            // pageIndex 只记录最后一个加载成功的页
            pageIndex--;
        } else if (refresh) {
            // Reset when a refresh starts and again when it succeeds.
            lastDate = null;
            currentHeader = null;
        }
        if (pageResponse.data != null) {
            // Kept from the previous response when data is null, so hasMore still answers from the
            // last known page count.
            totalPages = pageResponse.data.pages;
        }

        // Keeps the server's code and message, so the observer sees a failed page the same way as
        // before the records were regrouped.
        ResponseBean<List<IncomeDetailBean.RecordBean>> listResponse = new ResponseBean<>(pageResponse.code, pageResponse.msg);

        List<IncomeDetailBean.RecordBean> list = new ArrayList<>();
        // 添加日期头部
        if (pageResponse.data != null && pageResponse.data.records != null) {
            for (IncomeDetailBean.RecordBean it : pageResponse.data.records) {
                // Formatting to day precision groups records from the same day under one header,
                // even when their times differ.
                final String date = DateFormatUtils.formatTime(it.receiptsDate, "yyyy.MM.dd");
                // Example: records dated A, A, B yield header A, record, record, header B, record.
                // The totals are the sum of the two A amounts and the B amount.
                if (TextUtils.isEmpty(lastDate) || !lastDate.equals(date)) {
                    currentHeader = new IncomeDetailBean.RecordBean();
                    currentHeader.receiptsDate = it.receiptsDate;
                    currentHeader.itemType = -1;
                    list.add(currentHeader);
                }
                if (currentHeader != null) {
                    currentHeader.money += it.money;
                }
                list.add(it);
                lastDate = date;
            }
        }
        listResponse.data = list;
        return Observable.just(listResponse);
    }

    public boolean hasMore() {
        // Example: with pages at 3, loading page 3 makes this false, while a failed page 3 leaves
        // pageIndex at 2 and keeps it true.
        return pageIndex < totalPages;
    }
}
