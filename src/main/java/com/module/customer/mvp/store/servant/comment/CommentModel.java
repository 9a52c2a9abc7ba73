package com.module.customer.mvp.store.servant.comment;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.google.gson.Gson;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the servant comment form and posts a comment on the servant given by servantId.
 */
public class CommentModel extends BaseModelImpl<CustomerApi> implements CommentContract.Model {

    /**
     * Order matches the values passed to buildParams in submitComment.
     */
    private static final String[] commentKeys = {"servantId", "score", "content", "skill", "evaluate"};

    @Inject
    Long servantId;

    @Inject
    CommentModel() {
    }

    public void loadCommentForm(HandlerObserver<ServantCommentFormBean> observer) {
        subscribeResponse(api.getCommentForm(), observer);
    }

    /**
     * skill and evaluate go as JSON text of [{id, name, score}], the form the servant detail reads
     * back.
     */
    public void submitComment(int score, String content, List<ServantDetailBean.TagBean> skills,
                              List<ServantDetailBean.TagBean> tags, HandlerObserver<Object> observer) {
        Gson gson = new Gson();
        subscribeResponse(api.servantComment(buildParams(commentKeys, servantId, score, content,
                gson.toJson(skills), gson.toJson(tags))), observer);
    }
}
