/*
 * Chat card that also carries an order's id, status, type and invitation or grab flags.
 */
package com.module.common.bean;

public class CreateOrderCardBean extends BaseCardBean {

    public String orderId;
    public int orderStatus;
    public int orderType;

    public boolean grabOrder;
    public boolean invitationOrder;
}
