/*
 * Reads the menu bean that HouseKeepMenuActivity stored under "bundle_data" in the activity's
 * launch intent.
 */
package com.module.customer.mvp.require.housekeep.requirement;

import com.module.customer.bean.HouseKeepMenuBean;

public abstract class HouseKeepRequireIntentUtil {
	static HouseKeepMenuBean getBundleBean(HouseKeepRequireActivity activity) {
		return (HouseKeepMenuBean) activity.getIntent().getSerializableExtra("bundle_data");
	}
}
