/*
 * Binds DiscountDetailActivity's annotated fields and its shared onClick handler to views inside a
 * source view. The constructor resolves each required view by id into the activity's fields. It
 * then attaches a debouncing listener to each of the three buttons, and every listener forwards
 * the clicked view to target.onClick, which dispatches on the id. The button views are kept so
 * unbind can detach their listeners. unbind clears the activity fields and may run only once.
 */
package com.module.customer.mvp.discount.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.google.android.material.tabs.TabLayout;
import com.module.customer.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this null value makes a second unbind fail.
   */
  private DiscountDetailActivity target;

  private View btnMoreDetailView;

  private View btnCounselView;

  private View btnBookView;

  public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so layout and field
    // types must stay in step. The quoted text names the field in the error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", TextView.class);
    target.subTitleDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_detail, "field 'subTitleDetail'", TextView.class);
    target.vipDiscount = Utils.findRequiredViewAsType(source, R.id.vip_discount, "field 'vipDiscount'", TextView.class);
    target.subBannerTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'subBannerTab'", TabLayout.class);
    target.subModuleList = Utils.findRequiredViewAsType(source, R.id.sub_module_list, "field 'subModuleList'", NoScrollListView.class);
    // The same view variable is reused for each button, and each view is kept in its own field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_more_detail, "method 'onClick'");
    btnMoreDetailView = view;
    // Quick repeated taps are dropped by the debouncing listener. The view is passed on so onClick
    // can tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_counsel, "method 'onClick'");
    btnCounselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book, "method 'onClick'");
    btnBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountDetailActivity target = this.target;
    // A second unbind throws instead of acting on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.imgDetail = null;
    target.titleDetail = null;
    target.subTitleDetail = null;
    target.vipDiscount = null;
    target.subBannerTab = null;
    target.subModuleList = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btnMoreDetailView.setOnClickListener(null);
    btnMoreDetailView = null;
    btnCounselView.setOnClickListener(null);
    btnCounselView = null;
    btnBookView.setOnClickListener(null);
    btnBookView = null;
  }
}
