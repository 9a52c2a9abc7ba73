/*
 * Serializable holder for one service product's details, with public mutable fields and no logic,
 * so callers read and write the fields directly. It also carries lists of ProductSubModuleBean and
 * ProductSubModuleBean.SubModuleContentBean entries, so Java serialization of an instance succeeds
 * only if those element types are serializable as well.
 */
package com.module.supplier.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable {

    public long id;
    public int subModuleId;
    public int supplierId;
    public int productType;

    public String templateName;
    public int templateId;
    public String title;
    public String subTitle;
    public String titleImgUrl;
    public String mainImgUrl;
    public double price;
    public double costPrice;
    public double gvipPrice;
    public double bvipPrice;
    public double cvipPrice;
    public String activityContent;
    public String categoryName;
    public int scopeObject;
    public int newFlag;
    public int status;
    public int isPay;
    public String createTime;
    public String cityId;
    public String cityName;
    public boolean isShow;

    public List<ProductSubModuleBean> subModuleList;
    public List<ProductSubModuleBean.SubModuleContentBean> subModuleContentList;
    public int productCategory;
    public int moduleId;
    public String saleTime;
    /**
     * These two validity bounds are longs, while createTime and saleTime are Strings, so the two
     * groups of time fields need different handling.
     */
    public long vaildStartDate;
    public long vaildEndDate;
    public String commission;

    public boolean focusFlag;

}
