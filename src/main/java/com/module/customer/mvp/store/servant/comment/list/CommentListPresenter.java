/*
 * Connects the comment list screen to its model. loadPage asks the model for the first page or the
 * next page. It passes the result, together with the model's hasMore flag, to the view's
 * showComments.
 */
package com.module.customer.mvp.store.servant.comment.list;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.module.customer.bean.ServantCommentBean;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CommentListPresenter extends BasePresenterImpl<CommentListContract.CommentListView, CommentListModel>
        implements CommentListContract.Presenter<CommentListModel> {

    @Inject
    CommentListPresenter() {
    }

    public void loadPage(boolean refresh) {
        model.requestComments(HandlerObserver.observer(new HandlerObserver.Callback<List<ServantCommentBean.RecordBean>>() {
            @Override
            public void onNext(List<ServantCommentBean.RecordBean> comments) {
                view.showComments(comments, refresh, model.hasMore());
            }

            @Override
            public void onFailure(String msg) {
                // On failure the view still gets an empty page, so showComments finishes the load;
                // with refresh true this also empties the list.
                view.showComments(Collections.emptyList(), refresh, model.hasMore());
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), msg);
            }
        }), refresh);
    }
}
