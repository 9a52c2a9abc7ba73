/*
 * Hosts the pay-order screen: it inflates its own layout and, in initViews, places the injected
 * PayOrderFragment into the content container, leaving the order form itself to that fragment.
 */
package com.module.butler.mvp.order.create.justpay;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.helper.FragmentTransactionUtils;
import com.module.butler.R;
import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

import javax.inject.Inject;

/**
 * UI 界面 - 下单界面
 */
public class CreatePayOrderActivity extends BaseActivity implements ToolbarHost {

    /**
     * Filled by CreatePayOrderActivityInjector; it must be set before initViews runs, because
     * showFragment receives this reference as it stands.
     */
    @Inject
    PayOrderFragment payOrderFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_create_pay_order;
    }

    @Override
    protected void initViews() {
        // 显示下单 Fragment
        FragmentTransactionUtils.showFragment(getSupportFragmentManager(), payOrderFragment, R.id.content_container);
    }
}
