/*
 * One page of orders with the paging counters total, size, current and pages. Each RecordBean
 * carries one order's ids, customer, product, module and submodule, status and type codes, amount
 * and prices.
 */
package com.module.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public int productId;
        public int flag;
        public String remark;
        public String mainImgUrl;
        public String orderId;
        /**
         * Kept as a long timestamp, unlike the String createTime in DiscountDetailBean.
         */
        public long createTime;
        public int amount;
        public int id;
        public String custName;
        public String productName;
        public int custId;
        public int orderStatus;
        public int orderType;
        public double totalPrice;
        public double orderPrice;

        public int productModuleId;
        public String productSubmoduleName;
        public int productSubmoduleId;
        public int productCategory;


        /**
         * Raw JSON text, left unparsed here; readers decode it themselves.
         */
        public String requirementJson;

        public String productModuleName;

        public String invatitionFlag;
    }
}
