/*
 * Reads the long "id" extra from the activity's intent, or -1 when it is absent.
 */
package com.module.supplier.mvp.product.detail.discount;

public abstract class DiscountDetailIntent {

    static long readId(DiscountDetailActivity context) {
        return context.getIntent().getLongExtra("id", -1);
    }
}
