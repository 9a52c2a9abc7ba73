/*
 * Sets the injected servant id on a constructed CommentListModel.
 */
package com.module.customer.mvp.store.servant.comment.list;

public final class CommentListModelInjector {
  public static void setId(CommentListModel instance, long servantId) {
    instance.servantId = servantId;
  }
}
