/*
 * A plain result holder; Java serialization of it needs msgCard's CreateOrderCardBean to be
 * serializable too.
 */
package com.module.butler.bean;

import com.module.common.bean.CreateOrderCardBean;

import java.io.Serializable;

public class OrderResultBean implements Serializable {

    public boolean sendImMsg;
    public CreateOrderCardBean msgCard;


    public String orderId;
    public String action;
    public boolean isPay;
}
