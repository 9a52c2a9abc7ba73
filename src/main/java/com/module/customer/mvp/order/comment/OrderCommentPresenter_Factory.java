/*
 * Builds a new OrderCommentPresenter each call, with no arguments given.
 */
package com.module.customer.mvp.order.comment;

public final class OrderCommentPresenter_Factory {
  public static OrderCommentPresenter newInstance() {
    return new OrderCommentPresenter();
  }
}
