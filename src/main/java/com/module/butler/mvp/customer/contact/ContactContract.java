package com.module.butler.mvp.customer.contact;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.common.bean.CustomerBean;

import java.util.List;

/**
 * Contract between the contact (customer picker) screen, its presenter and its model.
 */
public interface ContactContract {

    interface View extends BaseView {
        void showContacts(List<CustomerBean> customers);
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
