/*
 * Connects HouseKeepMenuActivity to its layout. It finds the gv_menu grid, stores it in the
 * activity's menuView field and forwards the grid's item clicks to the activity's onItemClick.
 * unbind undoes both steps and works only once per binding.
 */
package com.module.butler.mvp.order.create.housekeep.menu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

public class HouseKeepMenuActivity_ViewBinding implements Unbinder {
    private HouseKeepMenuActivity target;

    private View menuGrid;

    public HouseKeepMenuActivity_ViewBinding(HouseKeepMenuActivity target, View sources) {
        this.target = target;

        // findRequiredView fails with a message naming the field and the method if the layout has
        // no gv_menu view.
        View view = Utils.findRequiredView(sources, R.id.gv_menu, "field 'menuView' and method 'onItemClick'");
        target.menuView = Utils.castView(view, R.id.gv_menu, "field 'menuView'", GridView.class);
        // Kept apart from target so that unbind can still detach the listener after target has
        // been cleared.
        menuGrid = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p0, p1, p2, p3);
            }
        });
    }

    @Override
    public void unbind() {
        HouseKeepMenuActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.menuView = null;

        ((AdapterView<?>) menuGrid).setOnItemClickListener(null);
        menuGrid = null;
    }
}
