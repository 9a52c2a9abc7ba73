package com.module.common.constant;

import android.util.SparseArray;

/**
 * Maps order status codes to their display text.
 */
public class OrderStatusText {

    /**
     * The table holds code 0 and codes 100 through 112; any other code is absent.
     */
    private static SparseArray<String> statusNames = new SparseArray<>(7);

    static {
        statusNames.put(0,"全部");
        statusNames.put(100,"待响应");
        statusNames.put(101,"待确认");
        statusNames.put(102,"待支付");
        statusNames.put(103,"已支付");
        statusNames.put(104,"申请退款");
        statusNames.put(105,"退款中");
        statusNames.put(106,"应聘中");
        statusNames.put(107,"超时");
        statusNames.put(108,"已关闭");
        statusNames.put(109,"待服务");
        statusNames.put(110,"待评价");
        statusNames.put(111,"已完成");
        statusNames.put(112,"服务中");
    }

    /**
     * An unknown code makes get return null, and that null is passed straight to
     * Strings.nullToEmpty.
     */
    public static String getStatusText(int status){
        return com.google.common.base.Strings.nullToEmpty(statusNames.get(status));
    }
}
