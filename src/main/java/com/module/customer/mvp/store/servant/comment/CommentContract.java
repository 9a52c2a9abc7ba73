package com.module.customer.mvp.store.servant.comment;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ServantCommentFormBean;

/**
 * Ties the comment form for one servant to its presenter and its model.
 */
public interface CommentContract {

    interface CommentView extends BaseView {
        void showCommentForm(ServantCommentFormBean form);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<CommentView, M> {

    }
}
