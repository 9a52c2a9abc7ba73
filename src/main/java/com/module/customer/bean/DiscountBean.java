/*
 * Serializable holder for one page of brand discount results, with paging counters and a list of
 * discount records. Each record describes a brand's offer, its display flags and a validity
 * window. None of the types has methods.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class DiscountBean implements Serializable {

    public int current;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<RecordBean> records;

    /**
     * One discount entry; the validity window is held as two longs here, whereas
     * DiscountDetailBean keeps the same names as Strings.
     */
    public static class RecordBean implements Serializable {

        public String activityContent;
        public int brandCategory;
        public String brandCategoryName;
        public String brandImg;
        public String brandName;
        public int cityId;
        public String createTime;
        public String discount;
        public String discountDetail;
        public String discountImgUrl;
        /**
         * Declared long here, while DiscountDetailBean.id for the same kind of entry is an int.
         */
        public long id;
        public int isShow;
        public String subTitle;
        public int templateId;
        public long vaildEndDate;
        public long vaildStartDate;
        public String pageTemplate;
        public String pageUrl;
        public String scopeObject;
        public int status;
        public int isPay;
    }
}
