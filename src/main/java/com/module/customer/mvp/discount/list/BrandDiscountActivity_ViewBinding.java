/*
 * Binds BrandDiscountActivity's views and click handlers on construction and releases them in
 * unbind. The constructor looks up each required view by id and assigns it to the activity. It
 * then routes both buttons' clicks through debounced listeners to the activity's onClick. unbind
 * reverses all of this and may run only once.
 */
package com.module.customer.mvp.discount.list;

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

public class BrandDiscountActivity_ViewBinding implements Unbinder {

    private BrandDiscountActivity target;

    /**
     * Kept so unbind can detach the listener it set.
     */
    private View appointmentView;

    private View callButlerView;

    public BrandDiscountActivity_ViewBinding(final BrandDiscountActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout,
            "field 'headImgLayout'", FrameLayout.class);
        target.headSpace = Utils.findRequiredViewAsType(source, R.id.head_space, "field " +
            "'headSpace'", Space.class);
        target.topModuleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field " +
            "'topModuleView'", RecyclerView.class);
        target.discountLisView = Utils.findRequiredViewAsType(source, R.id.product_list_view,
            "field 'discountLisView'", XRecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit,
            "field 'searchEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_appointment,
            "method 'onClick'");
        appointmentView = view;
        // Debouncing drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call_butler,
            "method 'onClick'");
        callButlerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BrandDiscountActivity target = this.target;
        // A second unbind fails here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings " +
            "already cleared.");
        this.target = null;

        target.headImgLayout = null;
        target.headSpace = null;
        target.topModuleView = null;
        target.discountLisView = null;
        target.searchEdit = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the activity.
        appointmentView.setOnClickListener(null);
        appointmentView = null;
        callButlerView.setOnClickListener(null);
        callButlerView = null;
    }
}
