package com.module.butler.mvp.customer.club.apply;

import com.base.core.base.mvp.BaseModelImpl;
import com.module.butler.api.ButlerApi;

import javax.inject.Inject;

/**
 * The club application has no endpoint in ButlerApi, so this model makes no request.
 */
public class ApplyClubModel extends BaseModelImpl<ButlerApi> implements ApplyClubContract.Model {

    @Inject
    ApplyClubModel() {
    }
}
