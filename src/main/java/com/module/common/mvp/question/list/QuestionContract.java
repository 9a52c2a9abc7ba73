/*
 * Defines what the question list screen and its presenter exchange. showQuestions delivers one
 * page of records, with whether it replaces the list and whether more pages exist; finishRefresh
 * reports a failed load. The model and presenter interfaces add nothing to their base types.
 */
package com.module.common.mvp.question.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.QuestionBean;

import java.util.List;

public interface QuestionContract {


    interface QuestionModelContract extends BaseModel {
    }

    interface QuestionView extends BaseView {

        void showQuestions(List<QuestionBean.RecordBean> records, boolean isFromRefresh, boolean hasMorePages);

        void finishRefresh(boolean isFromRefresh);
    }

    interface Presenter<M extends QuestionModelContract> extends BasePresenter<QuestionView, M> {
    }
}
