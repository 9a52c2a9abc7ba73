package com.module.customer.mvp.store.servant.comment.list;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ServantCommentBean;

import java.util.List;

/**
 * Ties the list of all comments on one servant to its presenter and its model.
 */
public interface CommentListContract {

    interface CommentListView extends BaseView {
        void showComments(List<ServantCommentBean.RecordBean> comments, boolean refresh, boolean hasMore);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<CommentListView, M> {

    }
}
