/*
 * Writes the shared area live data into the presenter's package-private areaLiveData field, which
 * onCreate and the area methods read.
 */
package com.module.supplier.mvp.product.add.product;

import com.module.supplier.livedata.AppAreaLiveData;

public final class ProductAddPresenterInjector {
    public static void injectAreaLiveData(ProductAddPresenter instance,
            AppAreaLiveData areaLiveData) {
        instance.areaLiveData = areaLiveData;
    }
}
