/*
 * Defines the step-three contract: a view that shows a list of image entries and moves on to step
 * four, an empty model, and a presenter tied to that view.
 */
package com.module.supplier.mvp.servant.add.step3;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

import java.util.List;

public interface Step3Contract {
    interface Model extends BaseModel {

    }

    interface View2 extends BaseView {
        void showImages(List<String> images);

        void navigateToStep4();
    }

    interface Presenter<M extends Model> extends BasePresenter<View2, M> {
    }
}
