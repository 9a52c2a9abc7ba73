/*
 * Connects the activity to its inflated views. The constructor looks up six views into the
 * activity's fields and gives four buttons click listeners that all call the activity's onClick.
 * unbind reverses both steps and may run only once, because it clears the stored target and throws
 * if that target is already null.
 */
package com.module.supplier.mvp.product.detail.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.module.supplier.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
    private DiscountDetailActivity target;

    private View moreDetailView;
    private View modifyView;
    private View editView;
    private View offlineView;

    /**
     * Views are searched under source. A missing id, or a view of another class, makes the
     * required lookup fail at once instead of leaving a null field.
     */
    public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target, View source) {
        this.target = target;

        target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
        target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
        target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
        target.vipDiscount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vipDiscount'", TextView.class);
        target.subBannerTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'subBannerTab'", TabLayout.class);
        target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);
        moreDetailView = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
        // The debouncing listener forwards to onClick through doClick and drops taps that follow
        // too quickly.
        moreDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        modifyView = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
        modifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editView = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        offlineView = Utils.findRequiredView(source, R.id.btn_offline, "method 'onClick'");
        offlineView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views.
        target.imgDetail = null;
        target.titleDetail = null;
        target.subTitleDetail = null;
        target.vipDiscount = null;
        target.subBannerTab = null;
        target.subModuleList = null;

        // Listeners are removed before the view references are dropped, so the buttons no longer
        // call into the activity.
        moreDetailView.setOnClickListener(null);
        moreDetailView = null;
        modifyView.setOnClickListener(null);
        modifyView = null;
        editView.setOnClickListener(null);
        editView = null;
        offlineView.setOnClickListener(null);
        offlineView = null;
    }
}
