/*
 * Connects ChatStrPopup's list and progress bar fields to views in the given layout and routes
 * clicks on the close button to close(). unbind reverses this and may run only once. A missing
 * view id or a view of the wrong type makes the constructor throw instead of leaving a field null.
 */
package com.module.common.popup;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.common.R;

public class ChatStrPopup_ViewBinding implements Unbinder {
  private ChatStrPopup target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View viewBtnClose;

  public ChatStrPopup_ViewBinding(final ChatStrPopup target, View source) {
    this.target = target;

    target.lvStr = Utils.findRequiredViewAsType(source, R.id.lv_str, "field 'lvStr'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewBtnClose = view;
    // The debouncing listener ignores repeated clicks that arrive in rapid succession, so close()
    // is not called twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ChatStrPopup target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStr = null;
    target.progressBar = null;

    // Clearing the listener drops the anonymous listener's hold on the popup.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
