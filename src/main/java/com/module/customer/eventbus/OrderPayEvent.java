package com.module.customer.eventbus;

import java.io.Serializable;

/**
 * 功能描述：订单支付事件
 */
public class OrderPayEvent implements Serializable {
}
