/*
 * Lists every comment on one servant in a pull-to-refresh XRecyclerView. The refresh and load-more
 * gestures call presenter.loadPage with true or false. The presenter answers through showComments,
 * which replaces or appends the rows and turns load-more on or off from the model's hasMore flag.
 */
package com.module.customer.mvp.store.servant.comment.list;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.adapter.ServantCommentAdapter;
import com.module.customer.bean.ServantCommentBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 页面：家政员的全部评价 (intent "id" = servant id).
 */
public class CommentListActivity extends BaseMVPActivity<CommentListContract.CommentListView, CommentListModel,
        CommentListPresenter> implements ToolbarHost, XRecyclerView.LoadingListener, CommentListContract.CommentListView {

    @Inject
    UserSession cache;

    @BindView(R2.id.rv_comment)
    XRecyclerView rvComment;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_comment_list;
    }

    @Override
    protected void initViews() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setLoadingListener(this);
        // Load-more starts off; showComments turns it on once a loaded page reports that more
        // pages remain.
        rvComment.setLoadingMoreEnabled(false);
        new ServantCommentAdapter(null).bindToRecyclerView(rvComment);
        // Triggers onRefresh, so the first page loads as soon as the screen opens.
        rvComment.refresh();
    }

    @Override
    public void showComments(List<ServantCommentBean.RecordBean> comments, boolean refresh, boolean hasMore) {
        // This cast holds because initViews bound a ServantCommentAdapter to this list.
        ServantCommentAdapter adapter = (ServantCommentAdapter) rvComment.getAdapter();
        // A refresh swaps in the new list, so a failed refresh that delivers an empty list clears
        // the rows; a load-more appends instead.
        if (refresh) {
            adapter.replaceData(comments);
        } else {
            adapter.addDataAndNotifyAll(comments);
        }
        rvComment.loadComplete(refresh);
        rvComment.setLoadingMoreEnabled(hasMore);
    }

    @Override
    public void onRefresh() {
        presenter.loadPage(true);
    }

    @Override
    public void onLoadMore() {
        presenter.loadPage(false);
    }
}
