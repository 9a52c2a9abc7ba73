/*
 * Assigns the menu bean to the model's package-private field, which is how submitServices gets its
 * menuBean.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.module.customer.bean.HouseKeepMenuBean;

public final class HouseKeepRequireModelMembersInjector {
  public static void injectBean(HouseKeepRequireModel model, HouseKeepMenuBean bean) {
    model.menuBean = bean;
  }
}
