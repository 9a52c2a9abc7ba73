/*
 * MVP contract for the home screen: empty Presenter and Model types tied to the base interfaces,
 * and the four display callbacks the presenter calls on the view.
 */
package com.module.supplier.mvp.main;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.bean.ModuleBean;

import java.util.List;

public interface HomeContract {

    interface Presenter<M extends HomeContract.Model>
        extends BasePresenter<HomeView, M> {

    }

    interface Model extends BaseModel{

    }

    interface HomeView extends BaseView{

        void showUserInfo(String nickName,String avatarUrl,String verifyStatus);

        void showModules(List<ModuleBean.ModuleItemBean> moduleItems);

        void showLocation(String location);

        void showAreaPicker(List<AppAreaBean> areaBeans);
    }
}
