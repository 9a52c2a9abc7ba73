/*
 * Connects QuestionActivity's two view fields to the views with ids question_search and
 * rv_question inside the given root, and clears them again on unbind. findRequiredViewAsType fails
 * when a view is missing or of the wrong type. A second unbind throws, because the first one sets
 * the target to null.
 */
package com.module.common.mvp.question.list;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.module.common.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.questionSearch = Utils.findRequiredViewAsType(source, R.id.question_search, "field 'questionSearch'", EditText.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'questionView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionSearch = null;
    target.questionView = null;
  }
}
