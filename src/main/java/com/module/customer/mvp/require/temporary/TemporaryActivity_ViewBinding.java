/*
 * Connects TemporaryActivity's annotated fields to the views under a given root and routes clicks
 * on the four picker texts and the confirm button to the activity's onClick. The constructor does
 * all lookups and listener setup in one pass. unbind reverses it by clearing the activity's fields
 * and detaching each listener, and it can run only once. The five click-target views are kept in
 * fields so that unbind can remove their listeners.
 */
package com.module.customer.mvp.require.temporary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.customer.R;

public class TemporaryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private TemporaryActivity target;

  private View timeTextView;

  private View hoursTextView;

  private View cityTextView;

  private View countryTextView;

  private View confirmView;

  public TemporaryActivity_ViewBinding(final TemporaryActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it; the lookup fails with an exception instead of returning null.
    view = Utils.findRequiredView(source, R.id.time_text, "field 'timeText' and method 'onClick'");
    target.timeText = Utils.castView(view, R.id.time_text, "field 'timeText'", TextView.class);
    timeTextView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick, so a
    // double tap does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hours_text, "field 'hoursText' and method 'onClick'");
    target.hoursText = Utils.castView(view, R.id.hours_text, "field 'hoursText'", TextView.class);
    hoursTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onClick'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_text, "field 'countryText' and method 'onClick'");
    target.countryText = Utils.castView(view, R.id.country_text, "field 'countryText'", TextView.class);
    countryTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These fields have no click handler, so each is looked up and cast in one step and no view
    // reference is kept for unbind.
    target.countryEdit = Utils.findRequiredViewAsType(source, R.id.country_edit, "field 'countryEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.houseSquareEdit = Utils.findRequiredViewAsType(source, R.id.house_square_edit, "field 'houseSquareEdit'", EditText.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    // The confirm button is only a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeText = null;
    target.hoursText = null;
    target.cityText = null;
    target.countryText = null;
    target.countryEdit = null;
    target.addressEdit = null;
    target.houseSquareEdit = null;
    target.priceText = null;
    target.remarkEdit = null;
    target.textDesc = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    hoursTextView.setOnClickListener(null);
    hoursTextView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    countryTextView.setOnClickListener(null);
    countryTextView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
