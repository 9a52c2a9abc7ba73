/*
 * Dagger factory for the comment screen's servant id. Each get() takes the CommentActivity from
 * its provider and reads the long extra "id" from the activity's launch intent.
 */
package com.module.customer.mvp.store.servant.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the servant id (intent "id", -1 when missing) of the injected CommentActivity.
 */
public final class CommentModule_ProvideArgumentFactory implements Factory<Long> {
  private final Provider<CommentActivity> activityProvider;

  public CommentModule_ProvideArgumentFactory(Provider<CommentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // When the intent has no "id" extra, the value is -1L rather than null.
    return activityProvider.get().getIntent().getLongExtra("id", -1L);
  }

  public static CommentModule_ProvideArgumentFactory create(Provider<CommentActivity> activityProvider) {
    return new CommentModule_ProvideArgumentFactory(activityProvider);
  }
}
