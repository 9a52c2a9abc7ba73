/*
 * Sets ContactModel.type, which ContactPresenter.selectContact reads to choose between returning
 * the customer and opening a chat.
 */
package com.module.butler.mvp.customer.contact;

public final class ContactModelInjector {
  public static void setType(ContactModel instance, int type) {
    instance.type = type;
  }
}
