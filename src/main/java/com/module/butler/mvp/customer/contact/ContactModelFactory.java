/*
 * Builds a new ContactModel each call; its type stays 0 until injected.
 */
package com.module.butler.mvp.customer.contact;

public final class ContactModelFactory {
  public static ContactModel create() {
    return new ContactModel();
  }
}
