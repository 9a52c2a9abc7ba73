/*
 * Binds ServiceActivity's annotated fields and click handler to views found under a given root,
 * and later releases them. The constructor looks up five required views by id and assigns them to
 * the activity. It then wraps the appointment and call-butler buttons in debouncing listeners that
 * forward to onClick. unbind clears those fields and listeners, and it can run only once.
 */
package com.module.customer.mvp.service.list;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.customer.R;

public class ServiceActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared.
     */
    private ServiceActivity activity;

    /**
     * The buttons are kept so unbind can remove the listeners set on them.
     */
    private View appointmentButton;
    private View callButlerButton;

    public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
        this.activity = target;
        // findRequiredViewAsType fails with the quoted field name in its message when the view is
        // missing or has the wrong type.
        target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout, "field 'headImgLayout'", FrameLayout.class);
        target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field 'headSpace'", Space.class);
        target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'topModuleView'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.productLisView = Utils.findRequiredViewAsType(source, R.id.product_list_view, "field 'productLisView'", XRecyclerView.class);

        (appointmentButton = Utils.findRequiredView(source, R.id.btn_appointment, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops a click that arrives right after another one, so a
            // double tap does not call onClick twice.
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        (callButlerButton = Utils.findRequiredView(source, R.id.btn_call_butler, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceActivity target = this.activity;
        // A second unbind throws here, because the first one set activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        target.headImgLayout = null;
        target.headSpace = null;
        target.topModuleView = null;
        target.searchEdit = null;
        target.productLisView = null;

        appointmentButton.setOnClickListener(null);
        appointmentButton = null;
        callButlerButton.setOnClickListener(null);
        callButlerButton = null;
    }
}
