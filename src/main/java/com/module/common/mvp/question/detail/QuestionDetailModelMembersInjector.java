/*
 * Writes the injected question record straight into the model's package-private field.
 */
package com.module.common.mvp.question.detail;

import com.module.common.bean.QuestionBean;

public final class QuestionDetailModelMembersInjector  {
  public static void setRecord(QuestionDetailModel instance, QuestionBean.RecordBean record) {
    instance.record = record;
  }
}
