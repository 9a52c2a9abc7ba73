/*
 * Connects VipActivity's annotated fields and its buy click handler to views in its layout, and
 * releases them again. The constructor looks up each view by id in the given root and assigns it
 * directly to the activity's package-visible fields. unbind reverses this and detaches the buy
 * button's listener, and it may run only once per binding.
 */
package com.module.customer.mvp.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View buyButton;

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.bgVipPager = Utils.findRequiredViewAsType(source, R.id.bg_vip_pager, "field 'bgVipPager'", ConstraintLayout.class);
    target.vipPageLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipPageLayout'", FrameLayout.class);
    target.vipPage = Utils.findRequiredViewAsType(source, R.id.vip_page, "field 'vipPage'", ViewPager.class);
    target.moduleView = Utils.findRequiredViewAsType(source, R.id.rv_module, "field 'moduleView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buyMember'");
    buyButton = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // calls buyMember only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyMember();
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws. Clearing the target first is what makes this check trip on the
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgVipPager = null;
    target.vipPageLayout = null;
    target.vipPage = null;
    target.moduleView = null;
    target.bottomLayout = null;
    target.vipPrice = null;

    buyButton.setOnClickListener(null);
    buyButton = null;
  }
}
