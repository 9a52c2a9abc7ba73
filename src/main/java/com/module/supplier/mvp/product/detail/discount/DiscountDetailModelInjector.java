/*
 * Writes an id into the model's package-private discountId field.
 */
package com.module.supplier.mvp.product.detail.discount;

public final class DiscountDetailModelInjector {
    public static void injectId(DiscountDetailModelImpl instance, long id) {
        instance.discountId = id;
    }
}
