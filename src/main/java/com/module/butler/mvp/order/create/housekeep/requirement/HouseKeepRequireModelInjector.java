/*
 * Sets the menuBean field of a requirement model; HouseKeepRequireModelFactory calls it after the
 * ModelInjector setters.
 */
package com.module.butler.mvp.order.create.housekeep.requirement;

import com.module.butler.bean.HouseKeepMenuBean;

public final class HouseKeepRequireModelInjector {

  public static void injectMenuBean(HouseKeepRequireModelImpl instance, HouseKeepMenuBean menuBean) {
    instance.menuBean = menuBean;
  }
}
