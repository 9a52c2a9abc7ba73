/*
 * Declares the view, presenter and model roles for the membership screen; the only data path is
 * showVipList, through which the presenter hands the tier list to the view.
 */
package com.module.customer.mvp.vip;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.MemberPrivilegeBean;

import java.util.List;

public interface VipContract {
    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }

    interface View2 extends BaseView {
        void showVipList(List<MemberPrivilegeBean> memberPrivilegeBeans);
    }
}
