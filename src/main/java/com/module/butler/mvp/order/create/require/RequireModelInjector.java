/*
 * Sets a model's package-private moduleItems field from outside its constructor;
 * RequireModelFactory calls it.
 */
package com.module.butler.mvp.order.create.require;

import com.module.butler.bean.ModuleBean;

import java.util.ArrayList;

public final class RequireModelInjector {

    public static void injectModuleItems(RequireModel model, ArrayList<ModuleBean.ModuleItemBean> items) {
        model.moduleItems = items;
    }
}
