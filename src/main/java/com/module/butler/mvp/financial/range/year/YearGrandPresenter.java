/*
 * Presenter for the yearly screen with no behavior of its own; YearGrandPresenterFactory sets its
 * model and session.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.mvp.BasePresenterImpl;

import javax.inject.Inject;

public class YearGrandPresenter extends BasePresenterImpl<YearGrandContract.View, YearGrandModel>
        implements YearGrandContract.Presenter<YearGrandModel> {

    @Inject
    YearGrandPresenter() {}

}
