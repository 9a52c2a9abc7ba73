/*
 * Builds a new ContactPresenter each call through its no-argument constructor.
 */
package com.module.butler.mvp.customer.contact;

public final class ContactPresenterFactory {
  public static ContactPresenter create() {
    return new ContactPresenter();
  }
}
