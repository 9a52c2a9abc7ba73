/*
 * Reads the order id from the string extra "id" of the activity's intent each time get() is
 * called, and fails rather than return null.
 */
package com.module.customer.mvp.order.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the order id (intent "id") of the injected OrderCommentActivity.
 */
public final class OrderCommentModule_ProvideArgumentFactory implements Factory<String> {
  private final Provider<OrderCommentActivity> activityProvider;

  public OrderCommentModule_ProvideArgumentFactory(Provider<OrderCommentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity is taken from the provider on every call, and a missing extra makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(activityProvider.get().getIntent().getStringExtra("id"),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderCommentModule_ProvideArgumentFactory create(Provider<OrderCommentActivity> activityProvider) {
    return new OrderCommentModule_ProvideArgumentFactory(activityProvider);
  }
}
