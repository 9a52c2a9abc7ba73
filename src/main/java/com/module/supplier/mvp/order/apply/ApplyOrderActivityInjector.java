/*
 * Assigns a ModulePickerPresenter to ApplyOrderActivity's injected modulePicker field.
 */
package com.module.supplier.mvp.order.apply;

import com.module.supplier.modulepicker.ModulePickerPresenter;

public final class ApplyOrderActivityInjector {

    public static void injectModulePicker(ApplyOrderActivity target, ModulePickerPresenter modulePicker) {
        target.modulePicker = modulePicker;
    }
}
