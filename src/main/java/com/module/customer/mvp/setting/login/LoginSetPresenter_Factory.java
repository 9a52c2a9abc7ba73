/*
 * Builds a new LoginSetPresenter each call, with no arguments given.
 */
package com.module.customer.mvp.setting.login;

public final class LoginSetPresenter_Factory {
  public static LoginSetPresenter create() {
    return new LoginSetPresenter();
  }
}
