/*
 * Assigns the injected Bundle to the model's package-private bundle field.
 */
package com.module.supplier.mvp.servant.add.step1;

import android.os.Bundle;

public final class Step1Model_MembersInjector {
  public static void injectBundle(Step1Model instance, Bundle bundle) {
    instance.bundle = bundle;
  }
}
