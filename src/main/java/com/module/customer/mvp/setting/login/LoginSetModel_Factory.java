package com.module.customer.mvp.setting.login;

public final class LoginSetModel_Factory {
  /**
   * Returns a model whose base fields and login are still unset.
   */
  public static LoginSetModel create() {
    return new LoginSetModel();
  }
}
