/*
 * Serializable record of one store, made of public mutable fields with no logic. Coordinates,
 * contact details and ranking values are all plain fields.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class StoreBean implements Serializable {

    public int id;
    public int moduleId;
    public int submoduleId;
    public String name;
    public String address;
    public String cityName;
    public String categoryName;
    public String subModuleName;
    public String cityId;
    public int categoryId;
    /**
     * isMain is a boxed Integer, unlike the int fields around it, so it can be null, and unboxing
     * it without a check throws NullPointerException.
     */
    public Integer isMain;
    public double xpoint;
    public double ypoint;
    public String mobile;
    public String introduce;
    public String storeUrl;
    public int storeRank;
    public int sort;
    public String mudoleName;
    public String openTime;
    public String contactUser;
    public int status;
    public String resourceTypes;
    public int starRating;
}
