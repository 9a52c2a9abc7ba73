/*
 * Defines what the home presenter can ask the screen to show: user header info, the module menu,
 * the current location text and an area picker. The presenter and model interfaces add nothing to
 * their bases.
 */
package com.module.butler.mvp.main;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.butler.bean.ModuleBean;
import com.module.common.bean.AppAreaBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView {

        /**
         * The screen turns verifyStatus into text, and uses onlineStatus 1 or 0 to pick the
         * selected toggle.
         */
        void showUserInfo(String nickname, String avatar, String level,
                          int verifyStatus, int onlineStatus);

        void showModules(List<ModuleBean.ModuleItemBean> modules);

        void showLocation(String location);

        void showAreaPicker(List<AppAreaBean> areas);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }

    interface Model extends BaseModel {
    }
}
