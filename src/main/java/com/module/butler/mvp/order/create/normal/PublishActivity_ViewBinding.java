/*
 * Connects PublishActivity's view fields and click handler to its inflated layout. The constructor
 * finds each required view by id, casts it to the field's type, and attaches debouncing listeners
 * on four buttons that call onClick. unbind undoes this once, clearing the fields and listeners so
 * the views no longer point at the activity.
 */
package com.module.butler.mvp.order.create.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * PublishActivity 的视图绑定和解绑
 */
public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and also serves as the flag that makes a second unbind throw.
   */
  private PublishActivity target;

  private View viewBtnReduce;

  private View viewBtnAdd;

  private View viewBtnSubmit;

  /**
   * btn_save has no field on the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View viewBtnSave;

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks the id or
    // the view has a different type.
    target.productLayout = Utils.findRequiredViewAsType(source, R.id.product_info_layout, "field 'productLayout'", ConstraintLayout.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.product_icon, "field 'productIcon'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'productDesc'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.count_text, "field 'countText'", TextView.class);
    // Clickable views are found first and then cast, so an error message names both the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onClick'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageView.class);
    viewBtnReduce = view;
    // The debouncing listener ignores further clicks until its reset, posted to the main thread,
    // has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvForm = Utils.findRequiredViewAsType(source, R.id.rv_form, "field 'rvForm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the clean-up below can still use
    // it.
    PublishActivity target = this.target;
    if (target == null) {
      // A second unbind fails at once instead of clearing views that are already gone.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.productLayout = null;
    target.productIcon = null;
    target.productName = null;
    target.productDesc = null;
    target.countText = null;
    target.btnReduce = null;
    target.btnAdd = null;
    target.rvForm = null;
    target.btnSubmit = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that point at the activity.
    viewBtnReduce.setOnClickListener(null);
    viewBtnReduce = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
