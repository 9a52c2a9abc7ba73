/*
 * Sets the order id field of an already built OrderCommentModel.
 */
package com.module.customer.mvp.order.comment;

public final class OrderCommentModel_MembersInjector {
  public static void injectArgument(OrderCommentModel instance, String orderId) {
    instance.orderId = orderId;
  }
}
