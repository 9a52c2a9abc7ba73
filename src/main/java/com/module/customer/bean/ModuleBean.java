/*
 * Serializable holder for a home layout made of a banner list and a list of ModuleItemBean menu
 * entries.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ModuleBean implements Serializable {

    public List<BannerBean> banners;
    public List<ModuleItemBean> menuModules;

    /**
     * One banner; enable is a String rather than a boolean, so callers compare text values.
     */
    public static class BannerBean implements Serializable {

        public int id;
        public String content;
        public String link;
        public int sort;
        public String bannerUrl;
        public String bannerName;
        public String enable;
        public String remark;
    }
}
