/*
 * Has the same paging shape as ServantBean. Each record describes one comment: who wrote it, which
 * servant, order and product it belongs to, and its score, text and images.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ServantCommentBean implements Serializable {
    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public java.util.List<RecordBean> records;

    public static class RecordBean implements Serializable {
        public String fromUid;
        public int id;
        public int servantId;
        public String orderId;
        public int productId;
        public String skill;
        public String evaluate;
        public String content;
        public int score;
        public long creatTime;
        public String nickName;
        public String avatar;
        /**
         * imglist (a String) and imgs (a List) are independent fields, and nothing here keeps them
         * in step.
         */
        public String imglist;
        public List<String> imgs;
    }
}
