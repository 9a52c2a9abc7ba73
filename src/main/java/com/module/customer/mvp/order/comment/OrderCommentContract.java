package com.module.customer.mvp.order.comment;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ServantCommentFormBean;

/**
 * Ties the comment form for one finished order to its presenter and its model.
 */
public interface OrderCommentContract {

    interface OrderCommentView extends BaseView {
        void showCommentForm(ServantCommentFormBean form);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<OrderCommentView, M> {

    }
}
