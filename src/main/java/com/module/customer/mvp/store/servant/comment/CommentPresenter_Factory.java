/*
 * Creates a CommentPresenter through its no-argument constructor and sets nothing on it.
 */
package com.module.customer.mvp.store.servant.comment;

public final class CommentPresenter_Factory {
  public static CommentPresenter newInstance() {
    return new CommentPresenter();
  }
}
