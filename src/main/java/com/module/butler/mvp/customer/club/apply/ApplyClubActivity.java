package com.module.butler.mvp.customer.club.apply;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.module.butler.R;

/**
 * Applying for the customer club, opened from the club list's apply button.
 */
public class ApplyClubActivity extends BaseMVPActivity<ApplyClubContract.View, ApplyClubModel, ApplyClubPresenter>
        implements ToolbarHost, ApplyClubContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_apply_club;
    }
}
