/*
 * Reads the discount id from the activity's launch intent.
 */
package com.module.customer.mvp.discount.detail;

public abstract class DiscountDetailIdModule {
    static long provideDiscountId(DiscountDetailActivity activity) {
        // Yields -1 when the intent has no "id" extra.
        return activity.getIntent().getLongExtra("id", -1);
    }
}
