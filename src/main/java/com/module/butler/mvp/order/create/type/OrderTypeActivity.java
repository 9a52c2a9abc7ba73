/*
 * Hosts the order-type screen, where three ConstraintLayout tabs bound by
 * OrderTypeActivity_ViewBinding drive the content. The pay and require tabs swap the injected
 * PayOrderFragment and ModuleChoiceFragment in R.id.content_container, and each tab's selected
 * state records which fragment is active. The service tab opens RequireActivity instead of
 * swapping fragments. initViews selects the pay tab, which makes its fragment the starting
 * content.
 */
package com.module.butler.mvp.order.create.type;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.helper.FragmentTransactionUtils;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util2.ActivityLauncher;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.mvp.order.create.require.RequireActivity;
import com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment;
import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

import javax.inject.Inject;

public class OrderTypeActivity extends BaseActivity implements ToolbarHost {

    @BindView(R2.id.pay_order_layout)
    ConstraintLayout payOrderLayout;
    @BindView(R2.id.require_order_layout)
    ConstraintLayout requireOrderLayout;
    @BindView(R2.id.service_order_layout)
    ConstraintLayout serviceOrderLayout;

    /**
     * Filled through OrderTypeActivityFieldInjector, and the same instance is reused on every tab
     * switch instead of being recreated.
     */
    @Inject
    PayOrderFragment payOrderFragment;
    @Inject
    ModuleChoiceFragment moduleChoiceFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_module_choice;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        // Makes the pay tab and its fragment the starting content.
        showPayOrder();
    }

    @OnClick(R2.id.pay_order_layout)
    public void showPayOrder() {
        // A tab that is already selected means its fragment is showing, so repeated taps do
        // nothing instead of switching again.
        if (payOrderLayout.isSelected()) {
            return;
        }

        // Clears the other two tabs before selecting this one, so afterwards only the pay tab
        // carries the selected state.
        requireOrderLayout.setSelected(false);
        serviceOrderLayout.setSelected(false);

        payOrderLayout.setSelected(true);

        // Passes payOrderFragment first and moduleChoiceFragment second, and showModules passes
        // the same pair in the reverse order.
        FragmentTransactionUtils.switchFragment(getSupportFragmentManager(),
                payOrderFragment, moduleChoiceFragment, R.id.content_container);
    }

    @OnClick(R2.id.require_order_layout)
    public void showModules() {
        if (requireOrderLayout.isSelected()) {
            return;
        }

        payOrderLayout.setSelected(false);
        serviceOrderLayout.setSelected(false);

        requireOrderLayout.setSelected(true);

        FragmentTransactionUtils.switchFragment(getSupportFragmentManager(),
                moduleChoiceFragment, payOrderFragment, R.id.content_container);
    }

    @OnClick(R2.id.service_order_layout)
    public void gotoOrder() {
        // Launches RequireActivity without changing any tab's selected state, so the current
        // fragment stays as it was.
        ActivityLauncher.startActivity(this, RequireActivity.class);
    }
}
