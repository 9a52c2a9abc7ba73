/*
 * Serializable holder for a single discount's full detail, with a three-level tree of nested
 * content. The detail holds a list of sub-banners, and each sub-banner holds modules whose entries
 * are typed name/value items. Gson SerializedName annotations bind the nested types' fields to
 * snake_case JSON keys, and fields without an annotation bind to their own names. None of the
 * types has logic beyond constructors.
 */
package com.module.customer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscountDetailBean implements Serializable {

    public int id;
    public String brandName;
    public String brandImg;
    public String discount;
    public String subTitle;
    public String activityContent;
    public String createTime;
    public String vaildStartDate;
    public String vaildEndDate;
    public int cityId;
    public String scopeObject;
    public int templateId;
    public int brandCategory;
    public int isShow;
    public int status;
    public int isPay;
    public String discountImgUrl;
    public List<SubBannerBean> subBannerList;


    /**
     * Second tree level; its three annotated fields bind to snake_case keys, while
     * subModuleContentList has no annotation, so it binds only to a key spelled exactly
     * "subModuleContentList".
     */
    public static class SubBannerBean implements Serializable {

        @SerializedName("sub_banner_key")
        public String subBannerKey;
        @SerializedName("sub_banner_title")
        public String subBannerTitle;
        @SerializedName("sub_banner_content")
        public List<SubBannerModuleBean> subBannerContent;
        public List<SubModuleContentBean> subModuleContentList;
    }

    /**
     * Third tree level; the Java name subModuleTitleDemo differs from its key
     * "sub_module_title_memo", so renaming the field is harmless but changing the annotation
     * breaks binding.
     */
    public static class SubBannerModuleBean implements Serializable {

        @SerializedName("sub_module_key")
        public String subModuleKey;
        @SerializedName("sub_module_title")
        public String subModuleTitle;
        @SerializedName("sub_module_title_memo")
        public String subModuleTitleDemo;
        @SerializedName("sub_module_content")
        public List<SubModuleContentBean> subModuleContent;
    }

    /**
     * Leaf entry of the tree: a type, a name and a value, plus pixel-like height and width ints.
     */
    public static class SubModuleContentBean implements Serializable {

        public String type;
        public String name;
        public String value;
        public int height;
        public int width;

        /**
         * No-argument constructor, which Gson can use when it builds entries from JSON.
         */
        public SubModuleContentBean() {
        }

        /**
         * Convenience constructor for entries built in code; height and width stay at 0 unless set
         * afterwards.
         */
        public SubModuleContentBean(String type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }

}
