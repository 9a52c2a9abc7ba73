/*
 * Serializable carrier for an order's id, unit and total price, amount, message card, and flags
 * for messaging, payment and an action string.
 */
package com.module.customer.bean;

import com.module.common.bean.CreateOrderCardBean;

import java.io.Serializable;

public class RequirePublishBean implements Serializable {
    public String orderId;
    public double price;
    public double totalPrice;
    public int amount;
    public CreateOrderCardBean msgCard;
    public boolean sendImMsg;
    public boolean isPay;
    public String action;
}
