/*
 * Connects ProductListActivity's view fields and tab click handlers to the inflated layout, and
 * undoes all of it in unbind. The constructor looks up each id under the source view, stores the
 * views on the target and wires the three tab layouts to showServant, showProduct and showDiscount
 * through debounced click listeners. The three clickable views are also kept here, so unbind can
 * detach their listeners after the target's fields are cleared.
 */
package com.module.supplier.mvp.product;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.supplier.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ProductListActivity target;

  private View viewServantLayout;

  private View viewProductLayout;

  private View viewDiscountLayout;

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.servant_layout, "field 'servantLayout' and method 'showServant'");
    target.servantLayout = Utils.castView(view, R.id.servant_layout, "field 'servantLayout'", ConstraintLayout.class);
    viewServantLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches showServant once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServant();
      }
    });
    target.labelServant = Utils.findRequiredViewAsType(source, R.id.label_servant, "field 'labelServant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_layout, "field 'productLayout' and method 'showProduct'");
    target.productLayout = Utils.castView(view, R.id.product_layout, "field 'productLayout'", ConstraintLayout.class);
    viewProductLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProduct();
      }
    });
    target.labelProduct = Utils.findRequiredViewAsType(source, R.id.label_product, "field 'labelProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discount_layout, "field 'discountLayout' and method 'showDiscount'");
    target.discountLayout = Utils.castView(view, R.id.discount_layout, "field 'discountLayout'", ConstraintLayout.class);
    viewDiscountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDiscount();
      }
    });
    target.labelDiscount = Utils.findRequiredViewAsType(source, R.id.label_discount, "field 'labelDiscount'", TextView.class);
    // The remaining views have no handlers; they are only looked up and cast to their declared
    // types.
    target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productListView'", XRecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servantLayout = null;
    target.labelServant = null;
    target.productLayout = null;
    target.labelProduct = null;
    target.discountLayout = null;
    target.labelDiscount = null;
    target.productListView = null;
    target.searchEdit = null;
    target.rgState = null;
    target.rbLeft = null;
    target.rbMiddle = null;
    target.rbRight = null;

    // Listeners are removed through the kept views because the target's fields were already nulled
    // above.
    viewServantLayout.setOnClickListener(null);
    viewServantLayout = null;
    viewProductLayout.setOnClickListener(null);
    viewProductLayout = null;
    viewDiscountLayout.setOnClickListener(null);
    viewDiscountLayout = null;
  }
}
