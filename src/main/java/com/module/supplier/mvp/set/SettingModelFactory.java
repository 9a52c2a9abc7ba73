package com.module.supplier.mvp.set;

public final class SettingModelFactory {

  public static SettingModel newModel() {
    return new SettingModel();
  }
}
