/*
 * Writes the remark field of a TemporaryModel directly, for use by TemporaryModelFactory.
 */
package com.module.customer.mvp.require.temporary;

public final class TemporaryModelInjector {
  public static void setRemark(TemporaryModel instance, String remark) {
    instance.remark = remark;
  }
}
