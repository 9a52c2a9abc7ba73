/*
 * Assigns WebPageActivity's webContainer from the view with id web_container, and fails if that
 * view is absent or not a FrameLayout. unbind clears the field again, and a second unbind throws.
 */
package com.module.common.mvp.web;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;

public class WebPageActivity_ViewBinding implements Unbinder {
  private WebPageActivity target;

  public WebPageActivity_ViewBinding(WebPageActivity target, View source) {
    this.target = target;

    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;
  }
}
