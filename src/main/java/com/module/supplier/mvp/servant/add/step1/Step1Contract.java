/*
 * Ties together the model, view and presenter of the first add step: the view shows the name, ID
 * card number and avatar, then moves on to the next step.
 */
package com.module.supplier.mvp.servant.add.step1;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface Step1Contract {

    interface Model extends BaseModel {

    }

    interface View2 extends BaseView {
        void showInfo(String realName, String idcardNo, String avatar);
        void navigateNext();
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
