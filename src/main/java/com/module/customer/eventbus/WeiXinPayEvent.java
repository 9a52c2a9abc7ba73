package com.module.customer.eventbus;

import java.io.Serializable;

/**
 * 功能描述：微信支付事件
 */
public class WeiXinPayEvent implements Serializable {
}
