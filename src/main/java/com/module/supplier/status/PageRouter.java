/*
 * Resolves numeric page ids to the Activity classes that open them, first mapping alias ids onto a
 * shared target id.
 */
package com.module.supplier.status;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.module.supplier.mvp.order.OrderActivity;
import com.module.supplier.mvp.order.contend.ContendOrderActivity;
import com.module.supplier.mvp.order.status.OrderStatusActivity;
import com.module.supplier.mvp.product.ProductListActivity;
import com.module.supplier.mvp.servant.ServantActivity;
import com.module.supplier.mvp.store.StoreActivity;

public class PageRouter {

    private static final SparseArray<Class> pageClasses = new SparseArray<>(16);
    /**
     * Ids 1079 to 1084 all alias 1072; aliases resolve one step, so an alias that points to
     * another alias would not be followed.
     */
    private static final SparseIntArray pageAliases = new SparseIntArray(6);

    static {
        pageAliases.put(1079, 1072);
        pageAliases.put(1080, 1072);
        pageAliases.put(1081, 1072);
        pageAliases.put(1082, 1072);
        pageAliases.put(1083, 1072);
        pageAliases.put(1084, 1072);

        pageClasses.put(1072, OrderActivity.class);
        pageClasses.put(1085, ContendOrderActivity.class);

        pageClasses.put(1076, StoreActivity.class);
        pageClasses.put(1078, ProductListActivity.class);
        pageClasses.put(1087, ServantActivity.class);
        pageClasses.put(1111, OrderStatusActivity.class);
    }

    public static Class getTargetClass(int pageId) {
        // A missing alias returns pageId itself: 1081 becomes 1072 and yields OrderActivity, while
        // 1085 stays 1085 and yields ContendOrderActivity.
        pageId = pageAliases.get(pageId, pageId);

        Class targetClass = pageClasses.get(pageId);

        // Unknown ids, such as 1000, raise NullPointerException instead of returning null.
        if (targetClass == null) {
            throw new NullPointerException("target page dose not exist");
        }
        return targetClass;
    }
}
