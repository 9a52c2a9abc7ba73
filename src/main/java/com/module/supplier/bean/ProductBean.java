/*
 * One page of products with the same paging counters as the order and income pages. Each
 * RecordBean holds one product's ids, texts, picture, price, tags and status.
 */
package com.module.supplier.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public long productId;
        public String title;
        public int supplierId;
        public String subTitle;
        public String picUrl;
        /**
         * Price is a String here, while InvitationBean in OrderDetailBean uses a Double.
         */
        public String price;
        public int age;
        public String workStatus;
        public String bornProvince;
        public List<String> tag;
        public List<ServantTag> profileTag;
        public long id;

        public int productType;

        public int status;
    }
}
