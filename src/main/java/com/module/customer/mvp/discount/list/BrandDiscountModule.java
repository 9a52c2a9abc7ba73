/*
 * Reads the ModuleItemBean passed to BrandDiscountActivity as the Parcelable extra "bundle_data"
 * of its launching Intent.
 */
package com.module.customer.mvp.discount.list;

import com.module.customer.bean.ModuleItemBean;

public abstract class BrandDiscountModule {
    /**
     * 从启动 Intent 中取出模块数据
     */
    static ModuleItemBean provideModuleItem(BrandDiscountActivity activity) {
        return activity.getIntent().getParcelableExtra("bundle_data");
    }
}
