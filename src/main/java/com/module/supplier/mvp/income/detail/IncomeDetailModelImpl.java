/*
 * Fetches income records ten per page and turns each page into a flat list. In that list a date
 * header row (itemType -1) comes before each run of same-day records and holds their summed money.
 * Paging and grouping state stay in fields across calls, so a load-more continues the previous
 * page's last group. The presenter reads dateHeader directly.
 */
package com.module.supplier.mvp.income.detail;

import android.text.TextUtils;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.core.util.DateFormatUtils;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.supplier.api.SupplierApi;
import com.module.supplier.bean.IncomeDetailBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IncomeDetailModelImpl extends BaseModelImpl<SupplierApi>
        implements IncomeDetailContract.IncomeDetailModel {
    /**
     * Last requested page. It is raised before each request and lowered again on a stream error or
     * an unsuccessful response, so a failed page is requested again next time.
     */
    private int page = 0;
    private int totalPages = 0;
    /**
     * Day key (yyyy.MM.dd) of the last grouped record; with dateHeader it carries the open group
     * into the next page.
     */
    private String lastDate;
    IncomeDetailBean.RecordBean dateHeader;

    @Inject
    IncomeDetailModelImpl() {}

    public void fetchRecords(HandlerObserver<List<IncomeDetailBean.RecordBean>> observer, boolean refresh) {
        if (refresh) {
            page = 0;
            lastDate = null;
            dateHeader = null;
        }

        page += 1;

        // doOnError undoes the page increment on a stream error; flatMap turns a response into
        // grouped rows before subscribeResponse passes them to the observer.
        subscribeResponse(api.listReceiptsRecord(page, 10)
                .doOnError(e -> page -= 1)
                .flatMap(bean -> groupRecords(refresh, bean)), observer);
    }

    private ObservableSource groupRecords(boolean refresh, ResponseBean<IncomeDetailBean> bean) throws Exception {
        // 维护页码
        if (!bean.isSuccess()) {
            page -= 1;
        } else {
            // Grouping state is cleared when a refresh starts and again when it succeeds.
            if (refresh) {
                lastDate = null;
                dateHeader = null;
            }
        }
        if (bean.data != null) {
            totalPages = bean.data.pages;
        }

        final ResponseBean<List<IncomeDetailBean.RecordBean>> result = new ResponseBean<>(bean.code, bean.msg);

        final List<IncomeDetailBean.RecordBean> convertList = new ArrayList<>();
        if (bean.data != null && bean.data.records != null) {
            for (IncomeDetailBean.RecordBean record: bean.data.records) {
                final String date = DateFormatUtils.formatTime(record.receiptsDate, "yyyy.MM.dd");
                // Records A (day 1, money 5), B (day 1, 3) and C (day 2, 4) become [header 8, A,
                // B, header 4, C]. If the next page starts on day 2, no header is added and its
                // money goes into the earlier day 2 header.
                if (TextUtils.isEmpty(lastDate) || !lastDate.equals(date)) { // 没有或不同天时插入日期Header
                    dateHeader = new IncomeDetailBean.RecordBean();
                    dateHeader.receiptsDate = record.receiptsDate;
                    dateHeader.itemType = -1;
                    convertList.add(dateHeader);
                }
                if (dateHeader != null) {
                    dateHeader.money += record.money;
                }
                convertList.add(record);
                lastDate = date;
            }
        }

        result.data = convertList;
        return Observable.just(result);
    }

    /**
     * True while the last requested page is below the server's page count, e.g. page 2 of 3.
     */
    public boolean hasMore() {
        return page < totalPages;
    }
}
