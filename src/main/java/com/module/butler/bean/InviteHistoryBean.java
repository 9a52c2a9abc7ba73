/*
 * One page of invitation records: paging counters and a list of RecordBean rows, each holding
 * plain values only.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class InviteHistoryBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    /**
     * 假如是true的话，searchCount查询
     */
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public int id;

        public String remCode;
        public String mobile;
        public String customerName;
        /**
         * A long here, where some other beans keep createTime as a String.
         */
        public long createTime;
        public String remark;
        public int status;
        public int tailorId;
    }
}
