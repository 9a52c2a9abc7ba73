package com.module.common.mvp.question.detail;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.module.common.api.CommonApi;
import com.module.common.bean.QuestionBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class QuestionDetailModel extends BaseModelImpl<CommonApi> implements QuestionDetailContract.QuestionDetailModelContract {

    @Inject
    QuestionBean.RecordBean record;

    @Inject
    QuestionDetailModel() {
    }

    /**
     * Makes no network call. It emits the record taken from the intent once, on the main thread,
     * and registers the subscription with addDisposable.
     */
    public void loadRecord(HandlerObserver<QuestionBean.RecordBean> observer) {
        addDisposable(Observable.just(record)
                .subscribeOn(Schedulers.from(threadConfig))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
