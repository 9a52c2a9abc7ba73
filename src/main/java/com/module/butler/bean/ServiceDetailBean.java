/*
 * A data-only service item: scalar fields plus a list of content entries. SubModuleBean uses
 * Gson's SerializedName to bind snake_case keys to its fields.
 */
package com.module.butler.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable {
    /**
     * Refers to this file's own SubModuleContentBean, a different class from the same-named one in
     * DiscountDetailBean, so imports must pick the right one.
     */
    public List<SubModuleContentBean> subModuleContentList;
    public long id;
    public String createTime;
    public int templateId;
    public int moduleId;
    public int subModuleId;
    public int supplierId;
    public int scopeObject;
    public int productType;
    public int status;
    public String title;
    public String subTitle;
    public String titleImgUrl;
    public String saleTime;
    public double price;
    public double costPrice;
    public double gvipPrice;
    public double bvipPrice;
    public double cvipPrice;
    public String commission;
    public String activityContent;
    public String remark;
    /**
     * A boolean here, while DiscountDetailBean keeps isShow as an int.
     */
    public boolean isShow;
    public int isPay;
    public int type;
    public int productCategory;
    public String vaildStartDate;
    public String vaildEndDate;
    public boolean focusFlag;
    public String mainImgUrl;
    public int newFlag;
    public static class SubModuleContentBean implements Serializable {
        public String type;
        public String name;
        public String value;
        public int width;
        public int height;

        /**
         * The only constructor, so code that creates one must pass all three text values; width
         * and height stay 0.
         */
        public SubModuleContentBean(String type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }

    public static class SubModuleBean implements Serializable {
        @SerializedName("sub_module_key")
        public String subModuleKey;
        @SerializedName("sub_module_title")
        public String subModuleTitle;
        @SerializedName("sub_module_title_memo")
        public String subModuleTitleDemo;
        /**
         * Each entry is this file's SubModuleContentBean.
         */
        @SerializedName("sub_module_content")
        public List<SubModuleContentBean> subModuleContent;
        public int sort;
    }
}
