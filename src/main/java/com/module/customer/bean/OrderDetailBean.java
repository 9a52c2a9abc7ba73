/*
 * Serializable holder for a full order detail made of four parts: the order itself, a product
 * entry, the module info and lists of invitation entries and operation records. InvitationBean is
 * reused both for the single productInfo and for the invitationInfo list. The order's form items
 * reuse RequireFormBean.FormItemBean. All types are plain fields.
 */
package com.module.customer.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    public OrderInfoBean orderInfo;
    public InvitationBean productInfo;
    public UtModuleInfoBean utModuleInfo;
    public List<InvitationBean> invitationInfo;
    public List<OperationRecordBean> utOrderOperationRecordDTO;

    /**
     * Core order data; orderPrice is a boxed Double, so it is null when the JSON lacks it and
     * unboxing it then throws.
     */
    public static class OrderInfoBean implements Serializable {

        public String mainImgUrl;
        public Double orderPrice;
        public long requirementTime;
        public long serviceTime;
        public int orderStatus;
        public String orderId;
        public String content;
        public boolean pay;
        public int amount;
        public String requirementJson;
        public String standard;
        public int tailorId;
        /**
         * Form entries share the type used by RequireFormBean, so changes to FormItemBean affect
         * both.
         */
        public List<RequireFormBean.FormItemBean> formList;
        public String orderRegionName;
        public int orderType;
        public String orderRegion;
        public long creatTime;
        public int supplierId;
        public String custAddress;
        public String remark;
        public int productSubmoduleId;
        public int productId;
        public int custId;
        public int needPay;
    }

    /**
     * Entry used for both the product and each invitation; price is a nullable Double, and
     * profileTag holds ServantTag values.
     */
    public static class InvitationBean implements Serializable {

        public String discountDetail;
        public String picUrl;
        public int productType;
        public int id;
        public long productId;
        public String title;
        public Double price;
        public String workStatus;
        public int age;
        public String subTitle;
        public String bornProvince;
        public List<ServantTag> profileTag;
        public List<String> tag;
    }

    /**
     * Module summary attached to the order.
     */
    public static class UtModuleInfoBean implements Serializable {

        public int id;
        public String modImgSelectUrl;
        public String remark;
        public String modName;
    }

    /**
     * One step in the order's operation history, stamped with a long time.
     */
    public static class OperationRecordBean implements Serializable {

        public String orderId;
        public String operation;
        public long operationTime;
        public int id;
        public int operationId;
    }
}
