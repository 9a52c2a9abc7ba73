package com.module.supplier.mvp.store;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.StoreBean;

public interface StoreContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void showStore(StoreBean store);
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
