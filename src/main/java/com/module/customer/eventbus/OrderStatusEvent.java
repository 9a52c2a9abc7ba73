/*
 * Event carrying an order's id and its new integer status, both set once by the constructor.
 */
package com.module.customer.eventbus;

import java.io.Serializable;

/**
 * 功能描述：订单状态改变事件
 */
public class OrderStatusEvent implements Serializable {
    /**
     * Public and mutable; receivers read it directly.
     */
    public String orderId;
    public int newStatus;

    /**
     * Neither argument is checked, so orderId may be null.
     */
    public OrderStatusEvent(String orderId, int newStatus) {
        this.orderId = orderId;
        this.newStatus = newStatus;
    }
}
