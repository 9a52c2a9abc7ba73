/*
 * Serializable event carrying an order id and that order's new integer status, both publicly
 * mutable.
 */
package com.module.butler.eventbus;

import java.io.Serializable;

public class OrderStatusEvent implements Serializable {
    public String orderId;
    public int newStatus;

    public OrderStatusEvent(String orderId, int newStatus) {
        this.orderId = orderId;
        this.newStatus = newStatus;
    }
}
