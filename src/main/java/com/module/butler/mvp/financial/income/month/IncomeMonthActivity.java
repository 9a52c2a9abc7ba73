/*
 * Shows the balance and salary that its presenter loads, and opens the income detail list when the
 * underlined detail text is tapped. showBalance is the view callback the presenter calls once the
 * balance request succeeds.
 */
package com.module.butler.mvp.financial.income.month;

import android.graphics.Paint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util2.ActivityLauncher;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.IncomeMonthBean;
import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;

public class IncomeMonthActivity extends BaseMVPActivity<IncomeMonthContract.View, IncomeMonthModel, IncomeMonthPresenter> implements ToolbarHost,
        IncomeMonthContract.View {


    @BindView(R2.id.balance_text)
    TextView balanceText;
    @BindView(R2.id.detail_text)
    TextView detailText;
    @BindView(R2.id.amount_text)
    TextView amountText;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_income_month;
    }

    @Override
    protected void initViews() {
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to the flags already set.
        detailText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 为TextView添加下划线
    }

    @Override
    public void showBalance(IncomeMonthBean bean) {
        // Both numbers are printed as String.valueOf renders them, with no currency formatting or
        // rounding.
        balanceText.setText(String.valueOf(bean.balance));
        amountText.setText(String.valueOf(bean.salary));
    }

    @OnClick(R2.id.detail_text)
    public void toDetail() {
        // Opens the detail list without extras, so its first page loads with fresh paging state.
        ActivityLauncher.startActivity(this, IncomeDetailActivity.class);
    }
}
