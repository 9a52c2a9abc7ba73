package com.module.butler.mvp.customer.remind.add;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.bean.ParamsBuilder;
import com.base.net.observer.HandlerObserver;
import com.module.butler.api.ButlerApi;
import com.module.butler.bean.RemindBean;

import javax.inject.Inject;

public class AddRemindModel extends BaseModelImpl<ButlerApi> implements AddRemindContract.Model {

    /**
     * custId 0 means no customer has been picked yet. remindType 0 is a system reminder, 1 a
     * phone reminder, as RemindAdapter reads them.
     */
    long custId;
    long remindTime;
    int remindType;

    @Inject
    AddRemindModel() {
    }

    public void saveRemind(String remindContent, HandlerObserver<RemindBean.RecordBean> observer) {
        subscribeResponse(api.saveRemind(ParamsBuilder.create()
                .put("custId", custId)
                .put("remindTime", remindTime)
                .put("remindType", remindType)
                .put("remindContent", remindContent)
                .build()), observer);
    }
}
