/*
 * Supplies the refund screen's order by reading it from the activity's intent. get, the instance
 * method and the provider overload of provideOrderInfo all end in the activity overload, which
 * rejects a null result.
 */
package com.module.butler.mvp.order.refund;

import com.module.butler.bean.OrderDetailBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundOrderInfoFactory implements Factory<OrderDetailBean.OrderInfoBean> {
  private final Provider<RefundActivity> activityProvider;

  @Override
  public OrderDetailBean.OrderInfoBean get() {
    return provideOrderInfo();
  }

  public RefundOrderInfoFactory(Provider<RefundActivity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  public OrderDetailBean.OrderInfoBean provideOrderInfo() {
    return provideOrderInfo(activityProvider);
  }

  public static OrderDetailBean.OrderInfoBean provideOrderInfo(Provider<RefundActivity> activityProvider) {
    return provideOrderInfo(activityProvider.get());
  }

  public static RefundOrderInfoFactory create(Provider<RefundActivity> activityProvider) {
    return new RefundOrderInfoFactory(activityProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the
   * "bundle_data" extra is absent, so this factory never hands out a null order.
   */
  public static OrderDetailBean.OrderInfoBean provideOrderInfo(RefundActivity activity) {
    return Preconditions.checkNotNull(RefundArgs.readOrderInfo(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
