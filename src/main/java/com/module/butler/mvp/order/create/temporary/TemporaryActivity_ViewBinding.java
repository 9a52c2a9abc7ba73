/*
 * Connects TemporaryActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and, for the seven clickable
 * ones, keeps the view and attaches a debouncing listener that forwards to target.onClick.
 * unbind() reverses this once: it clears the target's view fields, removes the listeners and drops
 * its own references. A second unbind() call throws.
 */
package com.module.butler.mvp.order.create.temporary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.butler.R;

public class TemporaryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a repeated unbind is detected.
   */
  private TemporaryActivity target;

  /**
   * These view references are kept only so that unbind() can detach the listeners it attached.
   */
  private View viewCustomerText;

  private View viewTimeText;

  private View viewHoursText;

  private View viewCityText;

  private View viewCountryText;

  private View viewBtnSubmit;

  private View viewBtnSave;

  /**
   * findRequiredView fails if an id is missing from the layout; the quoted text names the field
   * and method for that error message.
   */
  public TemporaryActivity_ViewBinding(final TemporaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.customer_text, "field 'customerText' and method 'onClick'");
    target.customerText = Utils.castView(view, R.id.customer_text, "field 'customerText'", TextView.class);
    viewCustomerText = view;
    // Every listener forwards to the same onClick, which tells the views apart by id. The
    // debouncing base class drops rapid repeat clicks, so a double tap does not open two pickers
    // or send two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onClick'");
    target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
    viewTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hours_text, "field 'hoursText' and method 'onClick'");
    target.hoursText = Utils.castView(view, R.id.hours_text, "field 'hoursText'", TextView.class);
    viewHoursText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onClick'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    viewCityText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_text, "field 'countryText' and method 'onClick'");
    target.countryText = Utils.castView(view, R.id.country_text, "field 'countryText'", TextView.class);
    viewCountryText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views take no clicks, so they are only looked up and cast, with no listener and
    // no stored reference.
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.houseSquareEdit = Utils.findRequiredViewAsType(source, R.id.house_square_edit, "field 'houseSquareEdit'", EditText.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save has a listener but no field on the activity, so nothing is cast or assigned for it.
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
    TemporaryActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // btnSave is not in this list because the activity has no field for it.
    target.customerText = null;
    target.timeText = null;
    target.hoursText = null;
    target.cityText = null;
    target.countryText = null;
    target.addressEdit = null;
    target.houseSquareEdit = null;
    target.priceText = null;
    target.remarkEdit = null;
    target.btnSubmit = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // anonymous listeners that point at the activity.
    viewCustomerText.setOnClickListener(null);
    viewCustomerText = null;
    viewTimeText.setOnClickListener(null);
    viewTimeText = null;
    viewHoursText.setOnClickListener(null);
    viewHoursText = null;
    viewCityText.setOnClickListener(null);
    viewCityText = null;
    viewCountryText.setOnClickListener(null);
    viewCountryText = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
