/*
 * Fetches notice records page by page, ten per request. It tracks the current and total page
 * counts so the presenter can ask hasMore. Each paged response is unwrapped into a response
 * carrying only the record list, with the original code and message kept.
 */
package com.module.customer.mvp.msg.platform;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.PlatformNotifyBean;
import com.module.customer.api.CustomerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import javax.inject.Inject;

public class PlatformNotifyModel extends BaseModelImpl<CustomerApi> implements PlatformNotifyContract.Model{

    /**
     * The last page requested. It is rolled back by one whenever a request fails, so the next call
     * repeats that page.
     */
    private int pageIndex = 0;
    /**
     * Stays 0 until a successful response arrives, so hasMore is false before then.
     */
    private int totalPages = 0;

    @Inject
    PlatformNotifyModel() {
    }

    /**
     *
     * @param requestHandler 请求结果的回调
     * @param isReload 是否刷新，如果为 false，则这次获取数据可能是 loadMore，或是在原有 List 上的添加
     */
    public void fetchRecords(HandlerObserver<List<PlatformNotifyBean.RecordBean>> requestHandler, boolean isReload){
        // 刷新数据时，pageIndex 重新从 1 开始
        if (isReload) {
            pageIndex = 0;
        }
        // Example: a refresh sets the counter to 0, then to 1. Two load-mores after that ask for
        // pages 2 and 3.
        pageIndex++;
        subscribeResponse(api.listPlatformNotify(pageIndex, 10)
                .flatMap(this::unwrapResponse)
                .doOnError(throwable -> pageIndex--)
                , requestHandler);

    }

    //把 RecordBean 用 List 包装发射出去
    private ObservableSource unwrapResponse(final ResponseBean<PlatformNotifyBean> msgBeanResponse) throws Exception {

        if (!msgBeanResponse.isSuccess()) {
            // On a non-success response the page counter is undone, and a bean with only code and
            // message is emitted. totalPages keeps its earlier value.
            pageIndex--;
            return Observable.just(new ResponseBean<>(msgBeanResponse.code, msgBeanResponse.msg));
        }
        //为总页数赋值
        totalPages = msgBeanResponse.data.pages;

        //携带请求结果代码、成功或错误信息，同真实数据
        ResponseBean<List<PlatformNotifyBean.RecordBean>> beanResponseBean = new ResponseBean<>();
        beanResponseBean.code = msgBeanResponse.code;
        beanResponseBean.msg = msgBeanResponse.msg;

        beanResponseBean.data = msgBeanResponse.data.records;

        return Observable.just(beanResponseBean);
    }

    public boolean hasMore(){
        // Example: with pages = 3 this is true after page 1. After page 3 it is false, since 3 < 3
        // fails.
        return pageIndex < totalPages;
    }

}
