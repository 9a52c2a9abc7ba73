/*
 * Assigns the two fragment fields of OrderTypeActivity from outside the class. This works because
 * those fields are package-private and this class is in the same package.
 */
package com.module.butler.mvp.order.create.type;

import com.module.butler.mvp.order.create.type.module.ModuleChoiceFragment;
import com.module.butler.mvp.order.create.type.pay.PayOrderFragment;

public final class OrderTypeActivityFieldInjector {
    public static void injectPayOrderFragment(OrderTypeActivity instance, PayOrderFragment payOrderFragment) {
        instance.payOrderFragment = payOrderFragment;
    }

    public static void injectModuleChoiceFragment(OrderTypeActivity instance, ModuleChoiceFragment moduleChoiceFragment) {
        instance.moduleChoiceFragment = moduleChoiceFragment;
    }
}
