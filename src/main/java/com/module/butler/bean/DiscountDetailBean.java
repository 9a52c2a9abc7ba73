/*
 * A tree of data-only classes for one discount item: the outer bean holds scalar fields and a list
 * of SubBannerBean, each banner holds SubBannerModuleBean entries, and those hold
 * SubModuleContentBean leaves. Gson's SerializedName annotations bind snake_case keys to the
 * camelCase fields, and fields without one use their own names as keys.
 */
package com.module.butler.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscountDetailBean implements Serializable {

    public List<SubBannerBean> subBannerList;
    public long id;
    public int templateId;
    public int moduleId;
    public int subModuleId;
    public int cityId;
    public int productType;
    public int brandCategory;
    public int isShow;
    public int isPay;
    public int status;
    public int newFlag;
    public String subTitle;
    public String brandName;
    public String brandImg;
    public String scopeObject;
    public String vaildStartDate;
    public String vaildEndDate;
    public String activityContent;
    public String createTime;
    public String remark;
    public String discount;
    public String discountDetail;
    public String commission;
    public String discountImgUrl;
    public boolean focusFlag;

    public static class SubBannerBean implements Serializable {
        /**
         * The annotation fixes the key, so the Java field can be renamed without changing which
         * key it reads or writes.
         */
        @SerializedName("sub_banner_key")
        public String subBannerKey;
        @SerializedName("sub_banner_title")
        public String subBannerTitle;
        @SerializedName("sub_banner_content")
        public List<SubBannerModuleBean> subBannerContent;
        /**
         * It has no annotation, so its key is the literal name subModuleContentList, unlike the
         * snake_case keys beside it.
         */
        public List<SubModuleContentBean> subModuleContentList;

    }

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

    public static class SubModuleContentBean implements Serializable {

        public String type;
        public String name;
        public String value;

        public int width;
        public int height;

        /**
         * Declared explicitly because declaring the three-argument constructor removes the
         * implicit no-argument one.
         */
        public SubModuleContentBean() {
        }

        /**
         * Sets only the three text fields, so width and height stay 0.
         */
        public SubModuleContentBean(String type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }

    }



}
