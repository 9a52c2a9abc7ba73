/*
 * Reads the "bundle_data" serializable extra from the activity's launch intent.
 */
package com.module.supplier.mvp.product.add.product;

import java.io.Serializable;

public abstract class ProductAddBundleReader {
    static Serializable readBundle(ProductAddActivity activity) {
        return activity.getIntent().getSerializableExtra("bundle_data");
    }
}
