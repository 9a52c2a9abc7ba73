package com.module.customer.mvp.order.comment;

import com.base.core.base.mvp.BaseModelImpl;
import com.base.net.observer.HandlerObserver;
import com.google.gson.Gson;
import com.module.customer.api.CustomerApi;
import com.module.customer.bean.ServantCommentFormBean;
import com.module.customer.bean.ServantDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the order comment form and posts the comment on the order given by orderId.
 */
public class OrderCommentModel extends BaseModelImpl<CustomerApi> implements OrderCommentContract.Model {

    /**
     * Order matches the values passed to buildParams in submitComment.
     */
    private static final String[] commentKeys = {"orderId", "score", "content", "skill", "evaluate"};

    @Inject
    String orderId;

    @Inject
    OrderCommentModel() {
    }

    public void loadCommentForm(HandlerObserver<ServantCommentFormBean> observer) {
        subscribeResponse(api.getOrderCommentForm(), observer);
    }

    /**
     * skill and evaluate go as JSON text of [{id, name, score}].
     */
    public void submitComment(int score, String content, List<ServantDetailBean.TagBean> skills,
                              List<ServantDetailBean.TagBean> tags, HandlerObserver<Object> observer) {
        Gson gson = new Gson();
        subscribeResponse(api.commentOrder(buildParams(commentKeys, orderId, score, content,
                gson.toJson(skills), gson.toJson(tags))), observer);
    }
}
