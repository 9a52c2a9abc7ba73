/*
 * Declares the view, model and presenter contracts for the work-type step. The presenter hands the
 * view both option lists together with their preselected ids as strings, and the view moves on
 * through navigateNext.
 */
package com.module.supplier.mvp.servant.add.step6;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;
import com.module.supplier.bean.WorkTypeBean;

import java.util.List;

public interface Step6Contract {

    interface Step6View extends BaseView {

        void showWorkTypes(List<WorkTypeBean> workTypes, List<String> selectedWorkTypes,
                           List<WorkTypeBean> skills, List<String> selectedSkills);

        void navigateNext();

    }

    interface Step6Model extends BaseModel {

    }

    interface Presenter<M extends Step6Model> extends BasePresenter<Step6View, M> {

    }

}
