/*
 * Holds one page of service listings. Each record carries titles, images, module ids, page
 * template data, four prices as doubles, a priceRange String, and a validity window stored as
 * longs.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public java.util.List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public int productCategory;
        public String productCategoryName;
        public String mainImgUrl;
        public long id;
        public String title;
        public String subTitle;
        public String titleImgUrl;
        public int subModuleId;
        public int moduleId;
        public String pageTemplate;
        public String pageUrl;
        /**
         * The four prices are stored separately, and none of them is derived from another or from
         * priceRange here.
         */
        public double price;
        public double cvipPrice;
        public double bvipPrice;
        public double gvipPrice;
        public String priceRange;
        /**
         * Here the validity bounds are longs, whereas ServiceDetailBean stores vaildStartDate and
         * vaildEndDate as Strings.
         */
        public long vaildStartDate;
        public long vaildEndDate;
    }
}
