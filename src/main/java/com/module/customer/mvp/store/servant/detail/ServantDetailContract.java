/*
 * Declares the view, presenter and model roles for the servant detail screen. The model and
 * presenter interfaces add nothing to their base types; only the view declares screen-specific
 * calls.
 */
package com.module.customer.mvp.store.servant.detail;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ServantCommentBean;
import com.module.customer.bean.ServantDetailBean;

import java.util.List;

public interface ServantDetailContract {
    interface ServantDetailModelContract extends BaseModel {

    }

    interface Presenter<M extends ServantDetailModelContract> extends BasePresenter<ServantDetailContract.ServantDetailView, M> {

    }

    interface ServantDetailView extends BaseView {

        /**
         * maxScore is the highest score among the skill tags, as computed by the model while
         * parsing them.
         */
        void showSkills(float maxScore, List<ServantDetailBean.TagBean> list);

        void showServantInfo(ServantDetailBean.ServantInfoBean servantInfo);

        void showCommentTags(List<ServantDetailBean.TagBean> commentTagList);

        /**
         * totalComment arrives as a string made from the bean's numeric total.
         */
        void showComments(List<ServantCommentBean.RecordBean> commentList, String totalComment);

    }
}
