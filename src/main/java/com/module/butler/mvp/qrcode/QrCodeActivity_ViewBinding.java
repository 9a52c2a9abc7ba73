/*
 * Butter Knife binder for the card screen: the constructor finds the four required views in the
 * source view and writes them into the activity's fields, and unbind clears those fields again.
 */
package com.module.butler.mvp.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.butler.R;

/**
 * Butter Knife binder for QrCodeActivity: fills its view fields from the layout.
 */
public class QrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses it to detect a second call.
   */
  private QrCodeActivity target;

  /**
   * Each lookup is required, so a layout without one of these ids fails here with an error that
   * names the field.
   */
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    target.portraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitImg'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.remCodeText = Utils.findRequiredViewAsType(source, R.id.rem_code_text, "field 'remCodeText'", TextView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrCodeActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImg = null;
    target.nickname = null;
    target.remCodeText = null;
    target.qrCodeImg = null;
  }
}
