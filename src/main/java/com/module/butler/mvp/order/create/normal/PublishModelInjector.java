/*
 * Writes PublishModel's package-private fields from outside the class, which is how
 * PublishModelFactory fills the injected fields without a constructor carrying them. These setters
 * compile only within the same package.
 */
package com.module.butler.mvp.order.create.normal;

import com.base.core.db.AreaCityDao;

import java.util.ArrayList;

public final class PublishModelInjector {
    public static void setProductId(PublishModel instance, long productId) {
        instance.productId = productId;
    }

    /**
     * The type parameter is stored in the field named orderType.
     */
    public static void setType(PublishModel instance, int type) {
        instance.orderType = type;
    }

    public static void setPresetValues(PublishModel instance, ArrayList<String> presetValues) {
        instance.presetValues = presetValues;
    }

    public static void setAreaDb(PublishModel instance, AreaCityDao areaDb) {
        instance.areaDb = areaDb;
    }
}
