/*
 * Declares the roles for the identity-card image step: a view that shows the front and reverse
 * images and moves on to step three, plus a model and presenter.
 */
package com.module.supplier.mvp.servant.add.step2;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface Step2Contract {


    interface View2 extends BaseView {
        void navigateToStep3();

        void showImages(String front, String reverse);
    }

    interface Model extends BaseModel {

    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {

    }
}
