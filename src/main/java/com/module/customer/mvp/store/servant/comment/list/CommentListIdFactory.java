/*
 * Dagger factory for the comment list's servant id. Each get() takes the CommentListActivity from
 * its provider and reads the long extra "id" from its intent.
 */
package com.module.customer.mvp.store.servant.comment.list;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the servant id (intent "id", -1 when missing) of the injected CommentListActivity.
 */
public final class CommentListIdFactory implements Factory<Long> {
  private final Provider<CommentListActivity> activityProvider;

  public CommentListIdFactory(Provider<CommentListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Long get() {
    // When the intent has no "id" extra, the value is -1L.
    return activityProvider.get().getIntent().getLongExtra("id", -1L);
  }

  public static CommentListIdFactory create(Provider<CommentListActivity> activityProvider) {
    return new CommentListIdFactory(activityProvider);
  }
}
