package com.module.butler.mvp.order.create.temporary;

public final class TemporaryModelInjector {

  /**
   * Sets the package-private remark field for the factory, outside the constructor.
   */
  public static void injectRemark(TemporaryModel instance, String remark) {
    instance.remark = remark;
  }
}
