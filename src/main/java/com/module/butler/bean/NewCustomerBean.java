/*
 * One page of customer records: paging counters and a list of RecordBean rows, each holding
 * account and contact values with no logic.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class NewCustomerBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public String accountId;
        public int accountType;
        public String avatar;
        /**
         * A long, so it holds a numeric time value rather than text.
         */
        public long createTime;
        public int id;
        public String lastLoginIp;
        public String mobile;
        public String nickName;
        public String recommenderCode;
        public int sex;
        public int status;
        public int tailorId;
        public int userLevelId;
    }
}
