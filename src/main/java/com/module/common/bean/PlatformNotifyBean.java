/*
 * One page of platform notifications as shown by PlatformNotifyAdapter.
 */
package com.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class PlatformNotifyBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {
        /**
         * A null or empty addUrl hides the row's link view.
         */
        public String addUrl;
        public int id;
        public String msgContent;
        public String msgTitle;
        public int msgType;
        /**
         * The sender and receiver are int ids, which the adapter prints after fixed labels.
         */
        public int receiveObjectId;
        public int sendId;
        public String sendTime;
    }

}
