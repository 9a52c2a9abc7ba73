/*
 * Model for the yearly screen, typed on the ButlerApi service, with no operations beyond its base
 * class.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.mvp.BaseModelImpl;
import com.module.butler.api.ButlerApi;

import javax.inject.Inject;

public class YearGrandModel extends BaseModelImpl<ButlerApi> implements YearGrandContract.Model {
    @Inject
    YearGrandModel(){}

}
