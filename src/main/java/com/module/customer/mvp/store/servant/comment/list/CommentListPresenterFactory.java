/*
 * Creates a CommentListPresenter through its no-argument constructor and sets nothing on it.
 */
package com.module.customer.mvp.store.servant.comment.list;

public final class CommentListPresenterFactory {
  public static CommentListPresenter createInstance() {
    return new CommentListPresenter();
  }
}
