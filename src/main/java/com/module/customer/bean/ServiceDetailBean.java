/*
 * Describes one service product: ids, titles, images, five price fields, status flags, and a list
 * of content entries. SubModuleBean uses Gson's SerializedName to map snake_case JSON keys onto
 * camelCase fields, and its content is a list of the same SubModuleContentBean type that the outer
 * bean holds. Each content entry is a type, name and value triple with optional width and height.
 */
package com.module.customer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable {

    public int id;
    public int supplierId;
    public int productType;
    public int productCategory;
    public int templateId;
    public int subModuleId;
    public int moduleId;
    public String mainImgUrl;
    public String title;
    public String subTitle;
    public String titleImgUrl;
    public String activityContent;
    public double price;
    public double costPrice;
    public double cvipPrice;
    public double bvipPrice;
    public double gvipPrice;
    public int scopeObject;
    public int status;
    /**
     * isPay is an int here while isShow is a boolean, so the two flags are read differently.
     */
    public int isPay;
    public String createTime;
    public String vaildStartDate;
    public String vaildEndDate;
    public boolean isShow;
    public List<SubModuleContentBean> subModuleContentList;

    public static class SubModuleBean implements Serializable {

        @SerializedName("sub_module_key")
        public String subModuleKey;
        @SerializedName("sub_module_title")
        public String subModuleTitle;
        /**
         * The JSON key sub_module_title_memo fills the field named subModuleTitleDemo, so the key
         * and the field name do not match.
         */
        @SerializedName("sub_module_title_memo")
        public String subModuleTitleDemo;
        @SerializedName("sub_module_content")
        public List<SubModuleContentBean> subModuleContent;
    }

    public static class SubModuleContentBean implements Serializable {
        /**
         * The constructor sets only type, name and value, so width and height stay 0 unless they
         * are assigned afterwards.
         */
        public SubModuleContentBean(String type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
        public String type;
        public String name;
        public String value;
        public int width;
        public int height;
    }
}
