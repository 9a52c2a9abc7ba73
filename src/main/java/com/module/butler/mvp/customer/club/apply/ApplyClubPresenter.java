/*
 * Presenter for the club application screen, built by injection and adding nothing to its base
 * class.
 */
package com.module.butler.mvp.customer.club.apply;

import com.base.core.base.mvp.BasePresenterImpl;

import javax.inject.Inject;

public class ApplyClubPresenter extends BasePresenterImpl<ApplyClubContract.View, ApplyClubModel>
        implements ApplyClubContract.Presenter<ApplyClubModel> {

    @Inject
    ApplyClubPresenter() {
    }
}
