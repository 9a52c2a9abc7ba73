/*
 * Declares the view, presenter and model interfaces for the yearly screen; each one extends its
 * base type and adds no members.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.mvp.BaseModel;
import com.base.core.base.mvp.BasePresenter;
import com.base.core.base.mvp.BaseView;

public interface YearGrandContract {
    interface View extends BaseView{

    }

    interface Presenter<M extends Model> extends BasePresenter<View,M> {

    }

    interface Model extends BaseModel {

    }
}
