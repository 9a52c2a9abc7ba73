/*
 * Writes the discount id straight into the model's package-visible field.
 */
package com.module.customer.mvp.discount.detail;

public final class DiscountDetailModelInjector {

    public static void injectDiscountId(DiscountDetailModel instance, long discountId) {
        instance.discountId = discountId;
    }
}
