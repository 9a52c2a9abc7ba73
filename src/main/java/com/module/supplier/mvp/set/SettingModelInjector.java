package com.module.supplier.mvp.set;

public final class SettingModelInjector {

  public static void injectBundleData(SettingModel instance, Integer bundleData) {
    instance.bundleData = bundleData;
  }
}
