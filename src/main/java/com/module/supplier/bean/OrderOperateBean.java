/*
 * Request body for an action on one order: the order id and action name, the quantity and prices,
 * a pay flag, and the sendImMsg flag together with its msgCard.
 */
package com.module.supplier.bean;

import com.module.common.bean.CreateOrderCardBean;

import java.io.Serializable;

public class OrderOperateBean implements Serializable {

    public int amount;
    public double price;
    public double totalPrice;
    public boolean isPay;
    public boolean sendImMsg;
    public String orderId;
    public String action;
    public CreateOrderCardBean msgCard;

}
