/*
 * Writes the injected type and extra data straight into a PlatformResourceModel's package-visible
 * fields, for use by PlatformResourceModel_Factory.
 */
package com.module.butler.mvp.platformresource;

public final class PlatformResourceModelInjector {
  public static void injectType(PlatformResourceModel instance, int type) {
    instance.type = type;
  }

  public static void injectExtraData(PlatformResourceModel instance, String extraData) {
    instance.extraData = extraData;
  }
}
