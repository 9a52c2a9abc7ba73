/*
 * Declares the view, model and presenter contracts for the experience-editing step. The presenter
 * fills the view's text through setExperience and moves the view on with navigateNext.
 */
package com.module.supplier.mvp.servant.add.step5;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface Step5Contract {

    interface Step5View extends BaseView {

        void setExperience(String experience);

        void navigateNext();

    }

    interface Step5Model extends BaseModel {

    }

    interface Presenter<M extends Step5Model> extends BasePresenter<Step5View, M> {

    }

}
