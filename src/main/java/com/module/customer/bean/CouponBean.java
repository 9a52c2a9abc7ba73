/*
 * Serializable holder for one page of coupon results. Paging counters sit beside a list of coupon
 * records. The nested record type carries each coupon's identifiers, status and timestamps, and
 * all of it is plain public fields with no logic.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    /**
     * Paging counters that travel with the page; records holds only the entries of this page,
     * while total counts them across every page.
     */
    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<RecordBean> records;

    /**
     * One coupon entry; the times are longs, unlike the string times used in some sibling beans.
     */
    public static class RecordBean implements Serializable {

        public long createTime;
        public String couponNumber;
        public String couponSecret;
        public String couponQrcode;
        public long enabledTime;
        public int couponType;
        public long id;
        public String genNumber;
        public int orderId;
        public String sourceKey;
        public int memberTime;
        public int status;
        public long usedTime;
        public String lanuchId;
        public int userId;

        public static final int TYPE_VIP = 1;
    }
}
