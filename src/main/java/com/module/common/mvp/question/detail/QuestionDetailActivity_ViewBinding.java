/*
 * Fills the question screen's title, web content and service-text fields from the inflated view
 * tree. It nulls them on unbind, so the activity stops referencing those views.
 */
package com.module.common.mvp.question.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.common.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", WebView.class);
    target.customServiceText = Utils.findRequiredViewAsType(source, R.id.custom_service_text, "field 'customServiceText'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTitle = null;
    target.questionContent = null;
    target.customServiceText = null;
  }
}
