/*
 * Serializable record of one VIP coupon: identifiers, owner and order ids, type, status, several
 * timestamps, member level and member time.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class VipCouponBean implements Serializable {

    public int id;
    public String couponNumber;
    public String sourceKey;
    public String couponSecret;
    public int orderId;
    public int userId;
    public String lanuchId;
    public int couponType;
    public String couponQrcode;
    public int status;
    public long beginTime;
    public long endTime;
    public long createTime;
    /**
     * usedTime and genNumber are typed Object, so callers must check the runtime type before they
     * use either value.
     */
    public Object usedTime;
    public String memberLevelName;
    public long enabledTime;
    public Object genNumber;
    public int memberTime;
}
