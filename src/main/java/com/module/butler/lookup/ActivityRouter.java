/*
 * Maps numeric page ids to Activity classes. An alias id is first resolved to its canonical id,
 * and the class table is then read. Both tables are filled once in the static initializer, and
 * after that only getTargetActivity reads them.
 */
package com.module.butler.lookup;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.module.butler.mvp.collect.CollectActivity;
import com.module.butler.mvp.customer.club.CustomerClubActivity;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.butler.mvp.customer.list.NewCustomerActivity;
import com.module.butler.mvp.customer.remind.RemindActivity;
import com.module.butler.mvp.financial.income.detail.IncomeDetailActivity;
import com.module.butler.mvp.financial.income.month.IncomeMonthActivity;
import com.module.butler.mvp.notification.msg.MsgNotificationActivity;
import com.module.butler.mvp.notification.product.ProductNotificationActivity;
import com.module.butler.mvp.order.OrderActivity;
import com.module.butler.mvp.order.create.type.OrderTypeActivity;
import com.module.common.mvp.chat.session.ChatListActivity;

public class ActivityRouter {
    /**
     * Several ids can share one class, such as 1045 to 1048, which all open
     * ProductNotificationActivity; 16 is only the initial capacity.
     */
    private static final SparseArray<Class> targetClasses = new SparseArray<>(16);
    private static final SparseIntArray targetAliases = new SparseIntArray(14);

    static {
        // Ids that open the same page as another id
        targetAliases.put(1052, 1041);
        targetAliases.put(1053, 1041);
        targetAliases.put(1054, 1041);
        targetAliases.put(1055, 1041);
        targetAliases.put(1056, 1041);
        targetAliases.put(1057, 1041);
        targetAliases.put(1058, 1041);
        targetClasses.put(1045, ProductNotificationActivity.class);
        targetClasses.put(1046, ProductNotificationActivity.class);
        targetClasses.put(1047, ProductNotificationActivity.class);
        targetClasses.put(1048, ProductNotificationActivity.class);
        targetClasses.put(1049, MsgNotificationActivity.class);
        targetClasses.put(1050, MsgNotificationActivity.class);
        targetClasses.put(1051, MsgNotificationActivity.class);

        targetClasses.put(1041, OrderActivity.class);
        targetClasses.put(1059, IncomeDetailActivity.class);
        targetClasses.put(1060, IncomeMonthActivity.class);
        targetClasses.put(1063, NewCustomerActivity.class);
        targetClasses.put(1064, RemindActivity.class);
        targetClasses.put(1065, ChatListActivity.class);
        targetClasses.put(1066, ContactActivity.class);
        targetClasses.put(1067, CustomerClubActivity.class);
        try {
            // Looked up by name instead of referenced directly. If the class is absent, the stack
            // trace is printed and id 1068 stays unmapped, so getTargetActivity(1068) then throws.
            targetClasses.put(1068, Class.forName("com.module.customer.mvp.modules.ModulesActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        targetClasses.put(1069, CollectActivity.class);
        targetClasses.put(1086, OrderTypeActivity.class);
    }

    public static Class getTargetActivity(int targetId) {
        // An id that is not an alias comes back unchanged because it is its own default. Example:
        // 1055 resolves to 1041 and opens OrderActivity, while 1059 stays 1059. Aliases are
        // resolved one level only.
        targetId = targetAliases.get(targetId, targetId);
        Class cls = targetClasses.get(targetId);
        // An unknown id, or 1068 when its class failed to load, throws NullPointerException
        // instead of returning null, so callers must pass only mapped ids.
        if (cls == null) {
            throw new NullPointerException("target page dose not exist");
        }
        return cls;
    }
}
