/*
 * On creation, takes the record the model emits and hands its title and content to the view.
 */
package com.module.common.mvp.question.detail;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.QuestionBean;

import javax.inject.Inject;

public class QuestionDetailPresenter extends BasePresenterImpl<QuestionDetailContract.QuestionDetailView, QuestionDetailModel>
        implements QuestionDetailContract.Presenter<QuestionDetailModel> {

    @Inject
    QuestionDetailPresenter() {
    }

    @Override
    public void onCreate() {
        model.loadRecord(HandlerObserver.observer(new HandlerObserver.Callback<QuestionBean.RecordBean>() {
            @Override
            public void onNext(QuestionBean.RecordBean result) {
                this.showRecord(result);
            }

            void showRecord(QuestionBean.RecordBean result) {
                view.showDetail(result.title, result.content);
            }

            // Failures are ignored, so the title and the WebView stay empty.
            @Override
            public void onFailure(String msg) {
            }
        }));
    }
}
