/*
 * Declares the roles of the home screen's MVP setup. Model loads modules, user info, cities and
 * areas and reports results through HandlerObserver callbacks. HomeView is what HomeActivity
 * implements to display those results. Presenter ties a HomeView to a Model subtype through
 * BasePresenter.
 */
package com.module.customer.mvp.main;

import android.content.Context;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.base.net.observer.HandlerObserver;
import com.module.common.bean.AppAreaBean;
import com.module.customer.bean.CustomerUserBean;
import com.module.customer.bean.ModuleItemBean;

import java.util.List;

public interface HomeContract {
    interface Model extends BaseModel {
        void loadTopicModules(HandlerObserver<List<ModuleItemBean>> observer);

        void syncServantTags();

        void loadCities(Context context);

        void loadUserInfo(HandlerObserver<CustomerUserBean> observer);

        void loadAreaByCity(String cityCode, HandlerObserver<AppAreaBean> observer);

        void loadAreaList(HandlerObserver<List<AppAreaBean>> observer);

        void goOnline();

        void checkTailorOnline(HandlerObserver<Integer> observer);
    }

    interface HomeView extends BaseView {
        void showUserInfo(String username, String url);

        void openChat(String id, boolean online);

        void showModules(List<ModuleItemBean> list);

        void showLocation(String location);

        void showAreaPicker(List<AppAreaBean> list);
    }

    /**
     * Adds no methods of its own; it fixes the view type to HomeView and bounds the model type to
     * Model.
     */
    interface Presenter<M extends Model> extends BasePresenter<HomeView, M> {
    }
}
