/*
 * An MVP activity tied to its own view, model and presenter types that only supplies its layout
 * resource; its view setup hook is empty.
 */
package com.module.butler.mvp.financial.range.year;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.module.butler.R;

public class YearGrandActivity extends BaseMVPActivity<YearGrandContract.View, YearGrandModel, YearGrandPresenter>
        implements ToolbarHost, YearGrandContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_grand_of_year;
    }

    @Override
    protected void initViews() {

    }
}
