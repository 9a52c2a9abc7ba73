/*
 * Maps integer order status codes to display labels and colors. Labels come from a static
 * SparseArray that is filled once when the class loads, and colors come from a switch. The two
 * tables are independent, so some codes have a label but only the default color.
 */
package com.module.customer.status;

import android.graphics.Color;
import android.util.SparseArray;

import com.google.common.base.Strings;

public class OrderStatus {

    private static SparseArray<String> statusNames = new SparseArray<>(7);
    static {
        // Code 0 is a catch-all label rather than a real order state. SparseArray keeps its keys
        // sorted, so putting 112 before 110 has no effect on lookups.
        statusNames.put(0, "全部");
        statusNames.put(100, "待响应");
        statusNames.put(101, "待确认");
        statusNames.put(102, "待支付");
        statusNames.put(108, "已关闭");
        statusNames.put(109, "待服务");
        statusNames.put(112, "服务中");
        statusNames.put(110, "待评价");
        statusNames.put(111, "已完成");
    }

    /**
     * Codes missing from the table, such as 103, reach Strings.nullToEmpty as null.
     */
    public static String getStatusText(int orderStatus) {
        return Strings.nullToEmpty(statusNames.get(orderStatus));
    }

    /**
     * Colors are parsed from their hex strings on each call. Codes 0, 108 and 112 have labels but
     * fall to the default color, as does any unknown code such as 103.
     */
    public static int getStatusColor(int orderStatus) {
        switch (orderStatus) {
            case 100: return Color.parseColor("#248994");
            case 101: return Color.parseColor("#e15a00");
            case 102: return Color.parseColor("#000b6f");
            case 109: return Color.parseColor("#d9282a");
            case 110: return Color.parseColor("#78af91");
            case 111: return Color.parseColor("#5f5f5f");
            default:  return Color.parseColor("#9f9f9f");
        }
    }

}
