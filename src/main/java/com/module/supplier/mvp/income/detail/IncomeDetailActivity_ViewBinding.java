/*
 * Finds the income_detail_list view in the source and stores it in the activity's list field.
 * unbind nulls that field and may run only once; a second call throws IllegalStateException.
 */
package com.module.supplier.mvp.income.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    private IncomeDetailActivity target;

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;

        // Throws if the view is absent or is not an XRecyclerView, and the message names the
        // field.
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
