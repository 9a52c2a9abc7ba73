/*
 * Writes the bundle field of an existing PayModel; PayModel_Factory calls it after setting the
 * other dependencies.
 */
package com.module.customer.mvp.pay;

import android.os.Bundle;

public final class PayModelInjector {
  public static void injectBundle(PayModel instance, Bundle bundle) {
    instance.bundle = bundle;
  }
}
