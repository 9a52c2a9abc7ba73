/*
 * Declares the view, model and presenter types of the question detail screen. The view needs only
 * one call, carrying the title and the HTML content.
 */
package com.module.common.mvp.question.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

/**
 * <pre>
 *     desc    : Mvp的接口
 * </pre>
 */
public interface QuestionDetailContract {

    interface QuestionDetailView extends BaseView {
        /**
         * 显示问题详情
         *
         * @param title   问题标题
         * @param content 问题内容
         */
        void showDetail(String title, String content);
    }

    interface QuestionDetailModelContract extends BaseModel {
    }

    interface Presenter<M extends QuestionDetailModelContract> extends BasePresenter<QuestionDetailView, M> {
    }
}
