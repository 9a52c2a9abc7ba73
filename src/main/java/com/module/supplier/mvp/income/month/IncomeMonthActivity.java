/*
 * Shows the balance and salary amounts and links to the income detail screen. The presenter loads
 * the figures once and passes them to showIncome; tapping the underlined detail text opens
 * IncomeDetailActivity.
 */
package com.module.supplier.mvp.income.month;

import android.graphics.Paint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.module.supplier.R;
import com.module.supplier.bean.IncomeMonthBean;
import com.module.supplier.mvp.income.detail.IncomeDetailActivity;

/**
 * 当月收入
 */
public class IncomeMonthActivity extends BaseMVPActivity<IncomeMonthContract.IncomeMonthView,
        IncomeMonthModelImpl, IncomeMonthPresenter>
        implements ToolbarHost, IncomeMonthContract.IncomeMonthView {
    @BindView(R.id.balance_text)
    TextView balanceText;
    @BindView(R.id.detail_text)
    TextView detailText;
    @BindView(R.id.amount_text)
    TextView amountText;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_income_month;
    }

    @Override
    protected void initViews() {
        // setFlags replaces the paint's flags with the underline flag rather than adding to them.
        detailText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void showIncome(IncomeMonthBean bean) {
        // Both values appear as their plain String.valueOf form, with no number formatting.
        balanceText.setText(String.valueOf(bean.balance));
        amountText.setText(String.valueOf(bean.salary));
    }

    @OnClick(R.id.detail_text) // 进入收入明细
    public void toDetail() {
        ActivityLauncher.startActivity(this, IncomeDetailActivity.class);
    }
}
