/*
 * Binds the rv_msg view into the activity's notifyListView field and clears that field on unbind.
 * findRequiredViewAsType throws if the view is missing or is not an XRecyclerView. A second unbind
 * throws, because target is nulled by the first.
 */
package com.module.customer.mvp.msg.platform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class PlatformNotifyActivity_ViewBinding implements Unbinder {
    private PlatformNotifyActivity target;

    public PlatformNotifyActivity_ViewBinding(PlatformNotifyActivity target, View source) {
        this.target = target;

        target.notifyListView = Utils.findRequiredViewAsType(source, R.id.rv_msg,
                "field 'notifyListView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        PlatformNotifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notifyListView = null;
    }
}
