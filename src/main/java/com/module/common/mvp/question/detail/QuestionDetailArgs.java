/*
 * Reads the question record serialized into the intent's bundle_data extra. The result is null
 * when the extra is absent, and the cast throws ClassCastException if the extra holds another
 * type.
 */
package com.module.common.mvp.question.detail;

import com.module.common.bean.QuestionBean;

public abstract class QuestionDetailArgs  {
  static QuestionBean.RecordBean getRecord(QuestionDetailActivity target) {
    return (QuestionBean.RecordBean) target.getIntent().getSerializableExtra("bundle_data");
  }
}
