/*
 * Looks up the activity's search box and customer list by id when bound and clears them on unbind;
 * a view that is missing or of the wrong type makes binding fail.
 */
package com.module.butler.mvp.customer.contact;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * Butter Knife binder for ContactActivity: fills its view fields from the layout.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.contactListView = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'contactListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.searchEdit = null;
    target.contactListView = null;
  }
}
