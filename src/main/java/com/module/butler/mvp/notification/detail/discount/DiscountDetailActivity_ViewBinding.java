/*
 * Connects DiscountDetailActivity's annotated fields and click handler to the inflated view tree.
 * The constructor looks up each required view by id, casts it and stores it on the activity, then
 * routes three buttons to the activity's onClick through debouncing listeners. unbind reverses
 * this once: it nulls the activity's fields and detaches the listeners, and the button views are
 * kept here so that detaching is possible.
 */
package com.module.butler.mvp.notification.detail.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.module.butler.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a later unbind call detects that the bindings
   * are already cleared.
   */
  private DiscountDetailActivity target;

  private View btnCollectView;

  private View btnMoreDetailView;

  private View btnSendToCustomerView;

  /**
   * ButterKnife's findRequiredView fails with the given description when an id is missing from
   * source, so every bound id must exist in the layout.
   */
  public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
    target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
    target.commissionText = Utils.findRequiredViewAsType(source, R.id.commission_text, "field 'commissionText'", TextView.class);
    // btn_collect is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", TextView.class);
    btnCollectView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipDiscount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vipDiscount'", TextView.class);
    target.subBannerTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'subBannerTab'", TabLayout.class);
    target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);
    // These two buttons have no field on the activity; only their views are kept, so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
    btnMoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_to_customer, "method 'onClick'");
    btnSendToCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountDetailActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDetail = null;
    target.titleDetail = null;
    target.subTitleDetail = null;
    target.commissionText = null;
    target.btnCollect = null;
    target.vipDiscount = null;
    target.subBannerTab = null;
    target.subModuleList = null;

    // The listeners are removed so the button views no longer reach the activity through them.
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnMoreDetailView.setOnClickListener(null);
    btnMoreDetailView = null;
    btnSendToCustomerView.setOnClickListener(null);
    btnSendToCustomerView = null;
  }
}
