package com.module.customer.mvp.msg.msg;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ResponseBean;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.MsgBean;
import com.module.customer.api.CustomerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PushMsgModel extends BaseModelImpl<CustomerApi> implements PushMsgContract.Model {

    @Inject
    @Named
    String title;

    @Inject
    @Named
    String type;

    private int pageIndex = 0;
    private int totalPages = 0;

    @Inject
    PushMsgModel() {
        super();
    }

    public void requestMsgs(HandlerObserver<List<MsgBean.RecordBean>> observer, boolean refresh) {
        if (refresh) {
            pageIndex = 0;
        }
        pageIndex++;
        subscribeResponse(api.listPushMsg(type, pageIndex, 10)
                .doOnError(throwable -> pageIndex--)
                .flatMap(msgBeanResponseBean -> unwrapResponse(msgBeanResponseBean)), observer);
    }

    // A failed page is taken back so the next request asks for it again.
    private ObservableSource<ResponseBean<List<MsgBean.RecordBean>>> unwrapResponse(
            ResponseBean<MsgBean> responseBean) throws Exception {
        if (!responseBean.isSuccess()) {
            pageIndex--;
            return Observable.just(new ResponseBean<>(responseBean.code, responseBean.msg));
        }
        totalPages = responseBean.data.pages;
        ResponseBean<List<MsgBean.RecordBean>> result = new ResponseBean<>();
        result.code = responseBean.code;
        result.msg = responseBean.msg;
        result.data = responseBean.data.records == null ? Collections.emptyList() : responseBean.data.records;
        return Observable.just(result);
    }

    public boolean hasMore() {
        return pageIndex < totalPages;
    }

}
