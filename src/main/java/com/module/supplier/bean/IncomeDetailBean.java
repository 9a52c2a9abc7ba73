/*
 * One page of income records with the paging counters total, size, current and pages; each
 * RecordBean holds one entry with its amount, date, order, product and status.
 */
package com.module.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class IncomeDetailBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {
        public RecordBean() {
        }

        /**
         * Sets only the amount and the date; type, status and itemType stay 0 and the strings stay
         * null.
         */
        public RecordBean(double money, long receiptsDate) {
            this.money = money;
            this.receiptsDate = receiptsDate;
        }

        public long receiptsDate;
        public int type;
        public String orderId;
        public String productName;
        public double money;
        public int status;

        public int itemType;
    }
}
