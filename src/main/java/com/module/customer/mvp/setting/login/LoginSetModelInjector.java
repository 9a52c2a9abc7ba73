/*
 * Stores the given login in the login field of an existing LoginSetModel.
 */
package com.module.customer.mvp.setting.login;

import com.base.core.cache.CustomerLogin;

public final class LoginSetModelInjector {
  public static void injectLogin(LoginSetModel instance, CustomerLogin login) {
    instance.login = login;
  }
}
