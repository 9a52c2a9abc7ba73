/*
 * One page of income entries: paging counters plus a list of RecordBean rows, each a data-only
 * record.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeDetailBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public int itemType;
        public double money;
        public String productName;
        public int status;
        public int type;
        /**
         * Held as a long, so it carries a numeric time value rather than formatted text.
         */
        public long receiptsDate;
        public String orderId;
    }
}
