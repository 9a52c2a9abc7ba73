/*
 * Reads the module items the activity was started with under "bundle_data". A missing extra
 * becomes an empty list, so callers never receive null.
 */
package com.module.butler.mvp.order.create.require;

import com.module.butler.bean.ModuleBean;

import java.util.ArrayList;

public abstract class RequireModuleProvider {

    static ArrayList<ModuleBean.ModuleItemBean> getModuleItems(RequireActivity activity) {
        ArrayList<ModuleBean.ModuleItemBean> bundle = activity.getIntent().getParcelableArrayListExtra("bundle_data");
        return bundle == null ? new ArrayList<>() : bundle;
    }
}
