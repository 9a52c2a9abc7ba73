/*
 * Sets the model's package-private customer and upOrderId fields from outside the constructor
 * while the model is being assembled.
 */
package com.module.butler.mvp.order.create.type.pay;

import com.module.common.bean.CustomerBean;

public final class PayOrderModelInjector {
    public static void injectCustomer(PayOrderModelImpl instance, CustomerBean customer) {
        instance.customer = customer;
    }

    public static void injectUpOrderId(PayOrderModelImpl instance, String upOrderId) {
        instance.upOrderId = upOrderId;
    }
}
