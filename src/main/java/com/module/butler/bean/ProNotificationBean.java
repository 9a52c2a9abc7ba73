/*
 * One page of notification rows: paging counters plus RecordBean entries holding module, category,
 * title and page values with no logic.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class ProNotificationBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public String avatar;
        public int moduleId;
        public String moduleName;
        public String pageTemplate;
        public String pageUrl;
        public int productCategory;
        public String productCategoryName;
        public int subModuleId;
        public String subModuleName;
        public String subTitle;
        public String title;
        public int type;
        public String value;
        /**
         * id and saleTime are longs while moduleId and subModuleId are ints, so values of the two
         * kinds do not move between them without a cast.
         */
        public long id;
        public long saleTime;

    }
}
