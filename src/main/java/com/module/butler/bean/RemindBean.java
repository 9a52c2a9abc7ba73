/*
 * One page of reminder rows: paging counters plus RecordBean entries, each a data-only record.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class RemindBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        /**
         * createTime and updateTime are text but remindTime is a long, so the time values arrive
         * in two different forms.
         */
        public String createTime;
        public long custId;
        public String custName;
        public long id;
        public int minutesInAdvance;
        public int remindAdvance;
        public String remindContent;
        public long remindTime;
        public int remindType;
        public int status;
        public int tailorId;
        public String updateTime;
    }
}
