/*
 * Sets the injected servant id on a constructed CommentModel.
 */
package com.module.customer.mvp.store.servant.comment;

public final class CommentModel_MembersInjector {
  public static void injectArgument(CommentModel instance, Long servantId) {
    instance.servantId = servantId;
  }
}
