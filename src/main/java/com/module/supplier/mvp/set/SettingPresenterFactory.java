package com.module.supplier.mvp.set;

public final class SettingPresenterFactory {

  public static SettingPresenter newPresenter() {
    return new SettingPresenter();
  }
}
