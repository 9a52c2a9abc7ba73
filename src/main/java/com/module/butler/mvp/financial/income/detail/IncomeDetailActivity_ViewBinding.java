/*
 * Connects the income detail activity's list field to the XRecyclerView with the list id inside
 * the source view, and clears it on unbind. unbind works once: after target is nulled, a second
 * call throws IllegalStateException.
 */
package com.module.butler.mvp.financial.income.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.butler.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    private IncomeDetailActivity target;

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;

        // Throws if the view is absent or is not an XRecyclerView, so a layout without this id
        // fails at bind time.
        target.incomeDetailListView = Utils.findRequiredViewAsType(source, R.id.income_detail_list, "field 'incomeDetailListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.incomeDetailListView = null;
    }
}
