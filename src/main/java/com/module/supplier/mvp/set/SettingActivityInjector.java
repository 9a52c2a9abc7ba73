package com.module.supplier.mvp.set;

import com.base.core.cache.UserSession;
import com.module.supplier.modulepicker.ModulePickerPresenter;

public final class SettingActivityInjector {

  public static void injectLoginCache(SettingActivity instance, UserSession loginCache) {
    instance.loginCache = loginCache;
  }

  public static void injectModulePicker(SettingActivity instance, ModulePickerPresenter modulePicker) {
    instance.modulePicker = modulePicker;
  }
}
