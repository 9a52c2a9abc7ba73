/*
 * Binds the store form's views from a root view onto fields of StoreAddActivity and sends clicks
 * to its onClick method. The constructor looks up each required view by id and casts it to its
 * declared type. It sets one click listener on each of the store image, the headquarters text, the
 * city text and the submit button. It keeps those four views so that unbind can detach their
 * listeners. Unbind clears every bound field and may run only once per binding.
 */
package com.module.supplier.mvp.store.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class StoreAddActivity_ViewBinding implements Unbinder {
  private StoreAddActivity target;

  private View storeImgView;
  private View headquartersView;
  private View cityView;
  private View submitView;

  /**
   * Utils.findRequiredView throws when an id is missing from source, and the description string is
   * only used in that error message. So a layout without any of these ids fails here, not at first
   * use.
   */
  public StoreAddActivity_ViewBinding(final StoreAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.store_img, "field 'storeImg' and method 'onClick'");
    target.storeImg = Utils.castView(view, R.id.store_img, "field 'storeImg'", ImageView.class);
    storeImgView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled. A quick double tap on the image or the submit button therefore reaches
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
    target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contact_name_edit, "field 'contactNameEdit'", EditText.class);
    target.contactMobileEdit = Utils.findRequiredViewAsType(source, R.id.contact_mobile_edit, "field 'contactMobileEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.timeEdit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'timeEdit'", EditText.class);
    // The headquarters view is stored in the isMainText field, so onClick tells this view apart by
    // its id R.id.headquarters_text, not by the field name.
    view = Utils.findRequiredView(source, R.id.headquarters_text, "field 'isMainText' and method 'onClick'");
    target.isMainText = Utils.castView(view, R.id.headquarters_text, "field 'isMainText'", TextView.class);
    headquartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onClick'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
    target.introduceLengthText = Utils.findRequiredViewAsType(source, R.id.introduce_length_text, "field 'introduceLengthText'", TextView.class);
    target.licenseImgList = Utils.findRequiredViewAsType(source, R.id.license_img_list, "field 'licenseImgList'", RecyclerView.class);
    // The submit button is found only to attach a listener. No field of the activity receives it,
    // so it is kept only in submitView.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAddActivity target = this.target;
    // Clearing target first turns a second unbind call into an IllegalStateException. Without this
    // check the second call would fail with a NullPointerException on the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImg = null;
    target.storeNameEdit = null;
    target.contactNameEdit = null;
    target.contactMobileEdit = null;
    target.addressEdit = null;
    target.timeEdit = null;
    target.isMainText = null;
    target.cityText = null;
    target.introduceEdit = null;
    target.introduceLengthText = null;
    target.licenseImgList = null;

    // Removing the listeners stops the anonymous DebouncingOnClickListener instances from holding
    // the activity alive after unbinding.
    storeImgView.setOnClickListener(null);
    storeImgView = null;
    headquartersView.setOnClickListener(null);
    headquartersView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
