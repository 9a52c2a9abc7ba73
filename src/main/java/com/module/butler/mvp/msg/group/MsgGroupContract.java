/*
 * Message-centre contract: the view needs only showGroups, which is called once the model has
 * built the list; model and presenter add nothing to their base types.
 */
package com.module.butler.mvp.msg.group;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.MsgGroupBean;

import java.util.List;

public interface MsgGroupContract {

    /**
     * showGroups may be called with a fresh list each time the presenter loads.
     */
    interface MsgGroupView extends BaseView {
        void showGroups(List<MsgGroupBean> groups);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<MsgGroupView, M> {
    }
}
