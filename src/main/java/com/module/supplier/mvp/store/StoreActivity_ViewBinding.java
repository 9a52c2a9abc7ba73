package com.module.supplier.mvp.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View editView;

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.contactText = Utils.findRequiredViewAsType(source, R.id.contact_text, "field 'contactText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.introduceText = Utils.findRequiredViewAsType(source, R.id.introduce_text, "field 'introduceText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImg = null;
    target.nameText = null;
    target.cityText = null;
    target.addressText = null;
    target.contactText = null;
    target.timeText = null;
    target.introduceText = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
