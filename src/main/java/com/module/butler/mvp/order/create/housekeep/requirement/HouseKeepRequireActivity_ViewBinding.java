/*
 * Connects HouseKeepRequireActivity to its layout. The gv_menu grid is stored in menuView and its
 * item clicks go to onItemClick, while clicks on btn_next go to gotoPublish. unbind clears the
 * field and both listeners, and it throws if called twice.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class HouseKeepRequireActivity_ViewBinding implements Unbinder {
    private HouseKeepRequireActivity target;

    private View menuGrid;

    private View nextButton;

    public HouseKeepRequireActivity_ViewBinding(HouseKeepRequireActivity target, View sources) {
        this.target = target;

        View view = Utils.findRequiredView(sources, R.id.gv_menu, "field 'menuView' and method 'onItemClick'");
        target.menuView = Utils.castView(view, R.id.gv_menu, "field 'menuView'", GridView.class);
        menuGrid = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });

        // Only a method is bound for btn_next, so the activity holds no field for it; nextButton
        // keeps the view so unbind can detach its listener.
        view = Utils.findRequiredView(sources, R.id.btn_next, "method 'gotoPublish'");
        nextButton = view;
        // The debouncing listener ignores a click that arrives right after another one, so a quick
        // double tap calls gotoPublish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPublish();
            }
        });
    }

    @Override
    public void unbind() {
        HouseKeepRequireActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the check above throws on any later call.
        this.target = null;

        target.menuView = null;

        ((AdapterView<?>) menuGrid).setOnItemClickListener(null);
        menuGrid = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
