/*
 * Maps integer order status codes to display labels and colors through two independent lookups: a
 * SparseArray for labels and a switch for colors.
 */
package com.module.supplier.status;

import android.graphics.Color;
import android.util.SparseArray;

import com.google.common.base.Strings;

/**
 * 描述：订单状态帮助类.
 */
public class OrderStatusHelper {

    /**
     * Filled once in the static block with thirteen codes, 0 and 100 through 112; the initial
     * capacity is only a size hint.
     */
    private static SparseArray<String> statusTexts = new SparseArray<>(7);

    static {
        statusTexts.put(0, "未知");
        statusTexts.put(100, "待响应");
        statusTexts.put(101, "待确认");
        statusTexts.put(102, "待支付");
        statusTexts.put(103, "已支付");
        statusTexts.put(104, "申请退款");
        statusTexts.put(105, "退款中");
        statusTexts.put(106, "应聘中");
        statusTexts.put(107, "超时");
        statusTexts.put(108, "已关闭");
        statusTexts.put(109, "待服务");
        statusTexts.put(110, "待评价");
        statusTexts.put(111, "已完成");
        statusTexts.put(112, "服务中");
    }

    public static String getStatusText(int status) {
        // Unlisted codes give an empty string rather than null; for example, 113 finds no entry
        // and returns "".
        return Strings.nullToEmpty(statusTexts.get(status));
    }

    public static int getStatusColor(int status) {

        // Six codes have their own color; every other code, including 0, 103 to 108 and 112, gets
        // the default.
        switch (status) {
            case 100:
                return Color.parseColor("#248994");
            case 101:
                return Color.parseColor("#e15a00");
            case 102:
                return Color.parseColor("#000b6f");
            case 109:
                return Color.parseColor("#d9282a");
            case 110:
                return Color.parseColor("#78af91");
            case 111:
                return Color.parseColor("#5f5f5f");
            default:
                return Color.parseColor("#9f9f9f");
        }
    }

}
