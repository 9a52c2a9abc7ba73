package com.module.butler.mvp.notification.msg;

public final class MsgNotificationModelInjector  {
  public static void setListType(MsgNotificationModel modelInstance, int listType) {
    modelInstance.listType = listType;
  }

  public static void setBundleData(MsgNotificationModel modelInstance, String bundleData) {
    modelInstance.bundleData = bundleData;
  }
}
