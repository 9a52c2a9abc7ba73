/*
 * Turns a load request from the list screen into a model call and routes the outcome back to the
 * view. On success the page goes to showQuestions together with hasMorePages, which is read after
 * the model has stored the page count from this response. On failure the page counter is rolled
 * back so the same page is requested next time, the view stops its spinner, and the message is
 * shown as a toast.
 */
package com.module.common.mvp.question.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.QuestionBean;

import java.util.List;

import javax.inject.Inject;

public class QuestionPresenter extends BasePresenterImpl<QuestionContract.QuestionView, QuestionModel> implements QuestionContract.Presenter<QuestionModel> {


    @Inject
    QuestionPresenter() {}

    public void loadQuestions(final boolean isFromRefresh, String key) {
        model.loadQuestions(HandlerObserver.observer(new HandlerObserver.Callback<List<QuestionBean.RecordBean>>() {
            @Override
            public void onNext(List<QuestionBean.RecordBean> result) {
                deliverList(result);
            }

            @Override
            public void onFailure(String message) {
                model.rollbackPage();
                view.finishRefresh(isFromRefresh);
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), message);
            }

            public void deliverList(List<QuestionBean.RecordBean> recordBeans) {
                view.showQuestions(recordBeans, isFromRefresh , model.hasMorePages());
            }
        }), isFromRefresh, key);
    }
}
