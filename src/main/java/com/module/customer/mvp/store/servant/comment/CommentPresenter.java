/*
 * Drives the servant comment screen. onCreate asks the model for the comment form and hands it to
 * the view's showCommentForm. submit checks the score and then posts the comment; after a
 * successful post the presenter shows a toast, posts a RefreshServantEvent and closes the screen
 * after a short delay.
 */
package com.module.customer.mvp.store.servant.comment;

import com.base.core.base.mvp.BasePresenterImpl;
import com.base.core.helper.ToastUtils;
import com.base.net.observer.HandlerObserver;
import com.base.net.observer.ViewObserver;
import com.module.common.eventbus.RefreshServantEvent;
import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CommentPresenter extends BasePresenterImpl<CommentContract.CommentView, CommentModel>
        implements CommentContract.Presenter<CommentModel> {

    @Inject
    CommentPresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        model.loadCommentForm(HandlerObserver.observer(new ViewObserver<ServantCommentFormBean>(view) {
            @Override
            public void onNext(ServantCommentFormBean form) {
                view.showCommentForm(form);
            }
        }));
    }

    public void submit(int score, String content, List<ServantDetailBean.TagBean> skills,
                       List<ServantDetailBean.TagBean> tags) {
        // A score of 0 or less means no star was picked, so a toast asks for a rating and no
        // request is sent.
        if (score <= 0) {
            ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "请评分");
            return;
        }
        // onNext ignores the response body. The follow-up work sits in onComplete, which RxJava
        // calls only when the request stream ends without an error.
        model.submitComment(score, content, skills, tags, HandlerObserver.observer(new ViewObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ToastUtils.showToastIfNotEmpty(view.getHostActivity(), "评价成功");
                // The servant detail reloads its comments on this event.
                EventBus.getDefault().post(new RefreshServantEvent());
                // The screen closes 500 ms later, after the success toast has been shown.
                view.finishDelayed(500L);
            }
        }));
    }
}
