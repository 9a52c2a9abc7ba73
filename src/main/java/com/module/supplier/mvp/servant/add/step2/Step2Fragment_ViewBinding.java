/*
 * Connects the fragment's two image fields and three click handlers to views in its layout, and
 * undoes this in unbind. Each view reference is kept so its listener can be removed later.
 */
package com.module.supplier.mvp.servant.add.step2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.supplier.R;

public class Step2Fragment_ViewBinding implements Unbinder {
  private Step2Fragment target;

  private View viewIdCardFront;

  private View viewIdCardReverse;

  private View viewNext;

  public Step2Fragment_ViewBinding(final Step2Fragment target, View source) {
    this.target = target;

    View view;
    // A missing view throws here with a message naming the field and method that need it; castView
    // fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFrontImg' and method 'chooseFront'");
    target.idCardFrontImg = Utils.castView(view, R.id.id_card_front, "field 'idCardFrontImg'", ImageView.class);
    viewIdCardFront = view;
    // The debouncing listener drops rapid repeated taps, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_reverse, "field 'idCardReverseImg' and method 'chooseReverse'");
    target.idCardReverseImg = Utils.castView(view, R.id.id_card_reverse, "field 'idCardReverseImg'", ImageView.class);
    viewIdCardReverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseReverse();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    Step2Fragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardFrontImg = null;
    target.idCardReverseImg = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardReverse.setOnClickListener(null);
    viewIdCardReverse = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
