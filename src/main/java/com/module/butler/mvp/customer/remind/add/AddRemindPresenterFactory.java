/*
 * Builds a new AddRemindPresenter each call, passing no dependencies in.
 */
package com.module.butler.mvp.customer.remind.add;

public final class AddRemindPresenterFactory {
  public static AddRemindPresenter create() {
    return new AddRemindPresenter();
  }
}
