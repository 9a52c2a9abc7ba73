/*
 * Reminder-form contract whose view, model and presenter add nothing to the base interfaces; the
 * presenter is typed by its model.
 */
package com.module.butler.mvp.customer.remind.add;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface AddRemindContract {

    interface View extends BaseView {
    }

    interface Model extends BaseModel {
    }

    interface Presenter<M extends Model> extends BasePresenter<View, M> {
    }
}
