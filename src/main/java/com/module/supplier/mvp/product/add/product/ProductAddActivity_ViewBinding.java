/*
 * Wires ProductAddActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view and casts it to the field's
 * type. For clickable views it installs a DebouncingOnClickListener that calls onClick,
 * chooseStartTime or chooseEndTime on the activity. Every view given a listener is also kept in
 * its own field so unbind can detach it. unbind can succeed only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.module.supplier.mvp.product.add.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.core.widget.NoScrollListView;
import com.module.supplier.R;

public class ProductAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks the binding as cleared.
   */
  private ProductAddActivity target;

  /**
   * These fields hold each view that got a listener, so unbind can detach the listeners after the
   * activity's own references are nulled; btn_add and btn_submit are held only here.
   */
  private View viewProductType;

  private View viewProductImg;

  private View viewStartTime;

  private View viewEndTime;

  private View viewNeedPay;

  private View viewForm;

  private View viewCity;

  private View viewBtnAdd;

  private View viewBtnSubmit;

  /**
   * A lookup throws IllegalStateException naming the field or method when the id is missing or the
   * view has the wrong type. The layout must therefore contain views for all fourteen fields plus
   * btn_add and btn_submit.
   */
  public ProductAddActivity_ViewBinding(ProductAddActivity target, View source) {
    this.target = target;

    target.productModuleText = Utils.findRequiredViewAsType(source, R.id.product_module_text,
        "field 'productModuleText'", TextView.class);
    // view is reused for each lookup that also needs a listener, and it is cast only when it backs
    // a field.
    View view;
    view = Utils.findRequiredView(source, R.id.product_type_text, "field 'productTypeText' and method 'onClick'");
    target.productTypeText = Utils.castView(view, R.id.product_type_text, "field 'productTypeText'", TextView.class);
    viewProductType = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view on so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_img, "field 'productImg' and method 'onClick'");
    target.productImg = Utils.castView(view, R.id.product_img, "field 'productImg'", ImageView.class);
    viewProductImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productTitleEdit = Utils.findRequiredViewAsType(source, R.id.product_title_edit, "field 'productTitleEdit'", EditText.class);
    target.productSubTitleEdit = Utils.findRequiredViewAsType(source, R.id.product_sub_title_edit, "field 'productSubTitleEdit'", EditText.class);
    target.marketPriceEdit = Utils.findRequiredViewAsType(source, R.id.market_price_edit, "field 'marketPriceEdit'", EditText.class);
    target.activityPriceEdit = Utils.findRequiredViewAsType(source, R.id.activity_price_edit, "field 'activityPriceEdit'", EditText.class);
    target.lvActivityInfo = Utils.findRequiredViewAsType(source, R.id.lv_activity_info, "field 'lvActivityInfo'", NoScrollListView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", RecyclerView.class);
    // The two date views call their own handlers instead of onClick, matching the separate
    // @OnClick methods in the activity.
    view = Utils.findRequiredView(source, R.id.start_time_text, "field 'startTimeText' and method 'chooseStartTime'");
    target.startTimeText = Utils.castView(view, R.id.start_time_text, "field 'startTimeText'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_text, "field 'endTimeText' and method 'chooseEndTime'");
    target.endTimeText = Utils.castView(view, R.id.end_time_text, "field 'endTimeText'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.need_pay_text, "field 'needPayText' and method 'onClick'");
    target.needPayText = Utils.castView(view, R.id.need_pay_text, "field 'needPayText'", TextView.class);
    viewNeedPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.form_text, "field 'formText' and method 'onClick'");
    target.formText = Utils.castView(view, R.id.form_text, "field 'formText'", TextView.class);
    viewForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onClick'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_add and btn_submit have no field in the activity, so they are looked up only to attach
    // listeners, with no cast.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is nulled, so a second unbind is caught by
    // the check and the nulling below still has the activity.
    ProductAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, then detaches and drops each stored listener view.
    target.productModuleText = null;
    target.productTypeText = null;
    target.productImg = null;
    target.productTitleEdit = null;
    target.productSubTitleEdit = null;
    target.marketPriceEdit = null;
    target.activityPriceEdit = null;
    target.lvActivityInfo = null;
    target.imgList = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.needPayText = null;
    target.formText = null;
    target.cityText = null;

    viewProductType.setOnClickListener(null);
    viewProductType = null;
    viewProductImg.setOnClickListener(null);
    viewProductImg = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewNeedPay.setOnClickListener(null);
    viewNeedPay = null;
    viewForm.setOnClickListener(null);
    viewForm = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
