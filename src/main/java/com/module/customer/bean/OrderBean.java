/*
 * Serializable holder for one page of orders. Paging counters sit beside a list of order records,
 * each holding product, module and status ids, a price and timestamps. The types have fields only.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<RecordBean> records;

    /**
     * One order summary; it has both a numeric id and a String orderId, and requirementJson holds
     * the requirement as raw JSON text.
     */
    public static class RecordBean implements Serializable {

        public int amount;
        public long createTime;
        public long id;
        public String mainImgUrl;
        public double orderPrice;
        public int orderStatus;
        public int orderType;
        public int productId;
        public int productModuleId;
        public String productModuleName;
        public String productName;
        public int productSubmoduleId;
        public String productSubmoduleName;
        public String requirementJson;
        public String orderId;
        public String remark;
    }
}
