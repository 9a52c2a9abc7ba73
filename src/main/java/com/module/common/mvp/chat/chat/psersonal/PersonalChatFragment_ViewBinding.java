/*
 * Binds chatPanel from the layout's chat_panel view on construction and clears it on unbind; the
 * stored target is nulled, so a second unbind throws.
 */
package com.module.common.mvp.chat.chat.psersonal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;

public class PersonalChatFragment_ViewBinding implements Unbinder {
  private PersonalChatFragment target;

  /**
   * findRequiredViewAsType fails if the view is absent or not a C2CChatPanel.
   */
  public PersonalChatFragment_ViewBinding(PersonalChatFragment target, View source) {
    this.target = target;

    target.chatPanel = Utils.findRequiredViewAsType(source, R.id.chat_panel, "field 'chatPanel'", C2CChatPanel.class);
  }

  @Override
  public void unbind() {
    PersonalChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatPanel = null;
  }
}
