package com.module.customer.mvp.main;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AppAreaBean;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

/**
 * Contract of the home screen: the view methods that the presenter calls.
 */
public interface HomeContract {
    interface Model extends BaseModel {
    }

    interface HomeView extends BaseView {
        void showUserInfo(String username, String url);

        void openChat(String id, boolean online);

        void showModules(List<ModuleItemBean> list);

        void showLocation(String location);

        void showAreaPicker(List<AppAreaBean> list);
    }

    /**
     * Ties the presenter to HomeView and to any Model subtype.
     */
    interface Presenter<M extends Model> extends BasePresenter<HomeView, M> {
    }
}
