/*
 * One page of product records, with paging counters beside the record list.
 */
package com.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeProductBean implements Serializable {

    /**
     * The paging fields give the total record count, the page size, the current page, the page
     * count and a search-count flag.
     */
    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        /**
         * Three tier prices sit beside the base price, and the validity dates and sale time are
         * kept as strings.
         */
        public double cvipPrice;
        public double gvipPrice;
        public double bvipPrice;
        public String vaildStartDate;
        public String productCategoryName;
        public String pageUrl;
        public String title;
        public String saleTime;
        public String pageTemplate;
        public double price;
        public int id;
        public String mainImgUrl;
        public int productType;
        public int moduleId;
        public int subModuleId;
        public String subTitle;
        public String vaildEndDate;
        public int productCategory;
        public String titleImgUrl;
        public String priceRange;
        public String supplierId;
    }
}
