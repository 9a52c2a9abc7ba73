/*
 * Screen for adding a servant, showing its layout inside the toolbar host.
 */
package com.module.supplier.mvp.servant.add;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.module.supplier.R;

public class ServantAddActivity extends BaseActivity
        implements ToolbarHost {

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_servant_add;
    }
}
