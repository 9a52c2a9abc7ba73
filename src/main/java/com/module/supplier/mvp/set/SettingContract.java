package com.module.supplier.mvp.set;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.SupplierUserBean;

public interface SettingContract {

    interface Model extends BaseModel {
    }

    interface SettingView extends BaseView {
        /**
         * 1 registers a new supplier, 2 waits for approval, any other value edits the profile.
         */
        void showType(int dataType);

        void showUser(SupplierUserBean user);

        void showModule(String moduleName);
    }

    interface Presenter<M extends Model> extends BasePresenter<SettingView, M> {
    }
}
