package com.module.customer.mvp.store.servant.comment.list;

public final class CommentListModelFactory {
  /**
   * Returns a model whose base fields and servant id are still unset.
   */
  public static CommentListModel createInstance() {
    return new CommentListModel();
  }
}
