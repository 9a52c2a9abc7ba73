/*
 * Declares the butler screen's MVP roles: a view that can display butler info, plus empty model
 * and presenter markers bound to it.
 */
package com.module.customer.mvp.butler;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.customer.bean.ButlerInfoBean;

public interface ButlerContract {


    interface View extends BaseView {

        void showButlerInfo(ButlerInfoBean bean);
    }


    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View,M> {

    }
}
