/*
 * Supplies the EmployRecordBean stored under "bundle_data3" in ApplyOrderActivity's intent for the
 * model's employRecord field.
 */
package com.module.supplier.mvp.order.apply;

import com.module.common.bean.EmployRecordBean;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOrderRecordFactory implements Factory<EmployRecordBean> {
  private final Provider<ApplyOrderActivity> activityProvider;

  public ApplyOrderRecordFactory(Provider<ApplyOrderActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EmployRecordBean get() {
    return provideRecord(activityProvider);
  }

  public static EmployRecordBean provideRecord(Provider<ApplyOrderActivity> activityProvider) {
    return proxyProvideRecord(activityProvider.get());
  }

  public static ApplyOrderRecordFactory create(Provider<ApplyOrderActivity> activityProvider) {
    return new ApplyOrderRecordFactory(activityProvider);
  }

  /**
   * Unlike the id and bundle factories, this one has no null check: an absent extra yields null,
   * which the model accepts. A Serializable of another type makes the cast in
   * ApplyOrderActivityArgs throw ClassCastException.
   */
  public static EmployRecordBean proxyProvideRecord(ApplyOrderActivity instance) {
    return ApplyOrderActivityArgs.extractRecord(instance);
  }
}
