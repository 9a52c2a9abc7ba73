/*
 * Data holder for one discount entry: a validity window as long timestamps, texts, brand, city,
 * template and commission values, several int flags, and a list of sub banners. It and
 * SubBannerBean are Serializable, so the whole tree can be passed between Android components.
 */
package com.module.supplier.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiscountDetailBean implements Serializable {

    public long vaildStartDate;
    public long vaildEndDate;
    public String subTitle;
    public String discountDetail;
    public String remark;
    public int moduleId;
    public int status;
    public long id;
    public String brandImg;
    public String createTime;
    public String commission;
    public int productType;
    public String scopeObject;
    public String discount;
    public String brandName;
    public String discountImgUrl;
    public String cityId;
    public String cityName;
    public int templateId;
    public String templateName;

    public List<SubBannerBean> subBannerList;
    public int subModuleId;
    public int isPay;
    public int isShow;

    public int newFlag;
    public boolean focusFlag;

    public String activityContent;

    public int brandCategory;


    /**
     * One sub banner. Its annotated fields bind to the snake_case keys shown, so the Java names
     * can change but the key strings cannot. subModuleContentList holds flat content items, and
     * subBannerContent holds whole sub modules.
     */
    public static class SubBannerBean implements Serializable {
        @SerializedName("sub_banner_title")
        public String subBannerTitle;
        @SerializedName("sub_banner_key")
        public String subBannerKey;
        public List<ProductSubModuleBean.SubModuleContentBean> subModuleContentList;
        @SerializedName("sub_banner_content")
        public List<ProductSubModuleBean> subBannerContent;
    }
}
