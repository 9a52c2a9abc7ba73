package com.module.customer.mvp.store.servant.comment;

public final class CommentModel_Factory {
  /**
   * Returns a model whose base fields and servant id are still unset.
   */
  public static CommentModel newInstance() {
    return new CommentModel();
  }
}
