package com.module.customer.eventbus;

import java.io.Serializable;

/**
 * 功能描述：刷新优惠券
 */
public class RefreshCouponEvent implements Serializable {
}
