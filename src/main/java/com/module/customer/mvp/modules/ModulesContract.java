/*
 * Declares the modules screen's MVP roles. The model and presenter add nothing to their base
 * types; the view receives banners, the top module list, and a sub-module list tagged with its
 * index.
 */
package com.module.customer.mvp.modules;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ModuleBean;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

public interface ModulesContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void showBanners(List<ModuleBean.BannerBean> banners);

        void showTopModules(List<ModuleItemBean> tops);

        /**
         * position is the index in the top list whose children are given, and the view highlights
         * that item.
         */
        void showSubModules(int position, List<ModuleItemBean> subs);
    }

    interface Presenter<M extends ModulesContract.Model> extends BasePresenter<View, M> {
    }
}
