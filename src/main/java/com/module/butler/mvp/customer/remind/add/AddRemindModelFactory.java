/*
 * Builds a new AddRemindModel each call; custId starts at 0, unpicked.
 */
package com.module.butler.mvp.customer.remind.add;

public final class AddRemindModelFactory {
  public static AddRemindModel create() {
    return new AddRemindModel();
  }
}
