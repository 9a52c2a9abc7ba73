package com.module.butler.mvp.order.create.housekeep.requirement;

import com.module.butler.bean.HouseKeepMenuBean;

public abstract class HouseKeepRequireArgs {

  /**
   * Reads the menu passed in the launching intent.
   */
  static HouseKeepMenuBean readMenuBean(HouseKeepRequireActivity activity) {
    // The cast assumes the extra is a HouseKeepMenuBean; a missing extra yields null.
    return (HouseKeepMenuBean) activity.getIntent().getSerializableExtra("bundle_data");
  }
}
