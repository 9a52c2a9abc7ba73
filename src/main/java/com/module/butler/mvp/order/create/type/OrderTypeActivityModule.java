/*
 * Holds the static methods that the String and CustomerBean factories call, each taking the
 * OrderTypeActivity.
 */
package com.module.butler.mvp.order.create.type;

import com.module.common.bean.CustomerBean;

public abstract class OrderTypeActivityModule {
    static String provideString(OrderTypeActivity activity) {
        return "";
    }

    static CustomerBean provideCustomer(OrderTypeActivity activity) {
        return null;
    }
}
