/*
 * Writes the intent payload into the model's package-private source field.
 */
package com.module.supplier.mvp.product.add.product;

import java.io.Serializable;

public final class ProductAddModelInjector {
    public static void injectSource(ProductAddModel instance, Serializable source) {
        instance.source = source;
    }
}
