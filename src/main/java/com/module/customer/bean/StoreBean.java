/*
 * Holds one page of stores. Each record has a name, address, coordinates, a distance, contact
 * details, opening time, counts, tags, a star rating and a store URL.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public java.util.List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public long id;
        public String name;
        public String address;
        public double xPoint;
        public double yPoint;
        /**
         * distance is a stored value and is not computed from xPoint and yPoint anywhere here.
         */
        public double distance;
        public String contactUser;
        public String mobile;
        public String openTime;
        public String introduce;
        public int staffNum;
        public int servicedNum;
        public List<String> tag;
        public int starRating;
        public String storeUrl;
    }
}
