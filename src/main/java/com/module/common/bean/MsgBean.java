/*
 * One page of push message records, each holding a title, a send time in milliseconds and a parsed
 * PushExtra body.
 */
package com.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class MsgBean implements Serializable{

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {
        public String regId;
        public int userId;
        public long sendTime;
        public int userType;
        public int msgObjType;
        /**
         * The content is a structured PushExtra object, not text.
         */
        public PushExtra msgContent;
        public String msgTitle;
    }
}
