/*
 * One page of order rows: paging counters plus RecordBean entries that carry ids, names, status
 * codes and prices as plain values.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        /**
         * amount is an int while orderPrice and totalPrice are doubles, so a fractional amount
         * cannot be held here.
         */
        public int amount;
        public long createTime;
        public int custId;
        public String custName;
        public int flag;
        public int id;
        public String invatitionFlag;
        public String mainImgUrl;
        public String orderId;
        public double orderPrice;
        public int orderStatus;
        public int orderType;
        public int productCategory;
        public int productId;
        public int productModuleId;
        public String productModuleName;
        public String productName;
        public int productSubmoduleId;
        public String productSubmoduleName;
        /**
         * Kept as raw text that this class does not parse, so readers must decode the JSON
         * themselves.
         */
        public String requirementJson;
        public double totalPrice;

        public String remark;
    }
}
