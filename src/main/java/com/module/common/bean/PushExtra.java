/*
 * Extra payload of a push message: a click target, an IM id and type, plus nested content
 * describing a card or order.
 */
package com.module.common.bean;

import java.io.Serializable;

public class PushExtra implements Serializable {

    public PushExtraContent content;
    public String targetImId;
    public String clickUrl;
    public String type;


    /**
     * Holds card fields, user details and, when present, a product id or an order id with its
     * invitation and grab flags.
     */
    public static class PushExtraContent implements Serializable {

        public String action;
        public String type;
        public String icon;
        public String title;
        public String subTitle;
        public int userType;
        public int userId;
        public String accountId;
        public String target;
        public int status;

        public String naviTitle;

        public long productId;//商品id

        public boolean invitationOrder;

        public boolean grabOrder;

        public String orderId;
    }

}
