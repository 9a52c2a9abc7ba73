/*
 * Connects PublishActivity's annotated fields and click methods to the views of its layout, as
 * ButterKnife does for BindView and OnClick. The constructor looks up each required view, casts it
 * to the field's type and attaches debounced click listeners for reduce, add and publish. unbind
 * clears those fields and listeners again and may only be called once.
 */
package com.module.customer.mvp.require.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View viewBtnPublic;

  private View viewBtnAdd;

  private View viewBtnReduce;

  /**
   * Each lookup fails with an exception that names the field if its id is missing from source, so
   * a layout without one of these views fails here rather than later.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_info_layout, "field 'productLayout'", ConstraintLayout.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'reduceCount'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageView.class);
    viewBtnReduce = view;
    // The debouncing listener ignores clicks that come too close together, so one tap cannot
    // change the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduceCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addCount'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCount();
      }
    });
    target.rvForm = Utils.findRequiredViewAsType(source, R.id.rv_form, "field 'rvForm'", RecyclerView.class);
    // Publish is wired the same way, so a quick double tap does not call submitRequire twice.
    view = Utils.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'publish'");
    target.btnPublic = Utils.castView(view, R.id.btn_public, "field 'btnPublic'", TextView.class);
    viewBtnPublic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publish();
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productLayout = null;
    target.productIcon = null;
    target.productName = null;
    target.productDesc = null;
    target.countText = null;
    target.btnReduce = null;
    target.btnAdd = null;
    target.rvForm = null;
    target.btnPublic = null;

    // The listeners are removed so the views no longer hold this activity's callbacks.
    viewBtnReduce.setOnClickListener(null);
    viewBtnReduce = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnPublic.setOnClickListener(null);
    viewBtnPublic = null;
  }
}
