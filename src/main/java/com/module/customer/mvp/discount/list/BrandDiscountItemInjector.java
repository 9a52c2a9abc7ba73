/*
 * Assigns a provided ModuleItemBean directly to the module field of a BrandDiscountModel.
 */
package com.module.customer.mvp.discount.list;

import com.module.customer.bean.ModuleItemBean;

/**
 * 数据注入类
 */
public final class BrandDiscountItemInjector {
    public static void injectItem(BrandDiscountModel instance,
        ModuleItemBean item) {
        instance.module = item;
    }
}
