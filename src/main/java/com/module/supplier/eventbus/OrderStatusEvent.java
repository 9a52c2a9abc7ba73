/*
 * Event pairing an order id with its new status code. Both fields are public, are set by the
 * constructor and can still be reassigned afterwards.
 */
package com.module.supplier.eventbus;

import java.io.Serializable;

/**
 * 订单交易状态改变
 */

public class OrderStatusEvent implements Serializable {
    public String orderId;
    public int newStatus;

    public OrderStatusEvent(String orderId, int newStatus) {
        this.orderId = orderId;
        this.newStatus = newStatus;
    }
}
