package com.module.customer.mvp.order.comment;

public final class OrderCommentModel_Factory {
  /**
   * Returns a model whose base fields and order id are still unset.
   */
  public static OrderCommentModel newInstance() {
    return new OrderCommentModel();
  }
}
