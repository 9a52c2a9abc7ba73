/*
 * Converts order status and order type codes into display text, and status codes into a colour.
 * Unknown codes give an empty string for text, never null, and grey for colour.
 */
package com.module.butler.lookup;

import android.graphics.Color;
import android.util.SparseArray;

import com.google.common.base.Strings;

public class OrderStatusLookup {
    private static SparseArray<String> statusTexts = new SparseArray<>(14);
    private static SparseArray<String> typeTexts = new SparseArray<>(7);

    static {
        // Status 0 has text but no colour of its own, so it is drawn grey.
        statusTexts.put(0, "全部");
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

        typeTexts.put(2000, "需求单");
        typeTexts.put(2001, "临时保洁");
        typeTexts.put(2002, "非临时保洁家政类订单");
        typeTexts.put(2003, "活动订单");
        typeTexts.put(2004, "折扣订单");
        typeTexts.put(2005, "普通服务产品订单");
        typeTexts.put(2006, "支付单");
    }

    public static String getOrderStatusText(int status) {
        return Strings.nullToEmpty(statusTexts.get(status));
    }

    public static String getOrderTypeText(int type) {
        return Strings.nullToEmpty(typeTexts.get(type));
    }

    /**
     * Statuses 100, 101, 102, 109, 110 and 111 each get their own colour; every other code,
     * including 0, 103 to 108 and 112, falls through both switches to #9f9f9f. The colour is
     * parsed from its hex string on every call.
     */
    public static int getOrderStatusColor(int status) {
        switch (status) {
            case 100:
                return Color.parseColor("#248994");
            case 101:
                return Color.parseColor("#e15a00");
            case 102:
                return Color.parseColor("#000b6f");
            default:
                switch (status) {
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
}
