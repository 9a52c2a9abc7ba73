/*
 * Supplies the question record for injection by reading the activity's intent on every get call.
 * The chain runs get, getRecord, the provider overload, then the activity overload, which
 * delegates to QuestionDetailArgs and checks the result for null.
 */
package com.module.common.mvp.question.detail;

import com.module.common.bean.QuestionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionDetailRecordFactory implements Factory<QuestionBean.RecordBean> {
  private final Provider<QuestionDetailActivity> activityProvider;

  @Override
  public QuestionBean.RecordBean get() {
    return getRecord();
  }

  public QuestionDetailRecordFactory(Provider<QuestionDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public QuestionBean.RecordBean getRecord() {
    return getRecord(activityProvider);
  }

  public static QuestionBean.RecordBean getRecord(Provider<QuestionDetailActivity> activityProvider) {
    return getRecord(activityProvider.get());
  }

  public static QuestionDetailRecordFactory create(Provider<QuestionDetailActivity> activityProvider) {
    return new QuestionDetailRecordFactory(activityProvider);
  }

  public static QuestionBean.RecordBean getRecord(QuestionDetailActivity target) {
    // A missing bundle_data extra fails here with NullPointerException and the given message, so
    // the screen cannot be built without a record.
    return Preconditions.checkNotNull(QuestionDetailArgs.getRecord(target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
