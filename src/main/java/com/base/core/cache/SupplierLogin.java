/*
 * Login payload for suppliers. UserSession.saveLogin stores storeId, status and categoryMap, with
 * categoryMap turned into Gson JSON, and SupplierSession.getCategories rebuilds the CategoryBean
 * list from that JSON.
 */
package com.base.core.cache;

import java.io.Serializable;
import java.util.List;

public class SupplierLogin extends LoginBean {

    public String platformType;
    public int storeId;
    public String status;
    public String point;
    public int serviceRegion;
    public String serviceType;
    public String realName;
    public String certNo;
    public String recommenderCode;
    public String email;
    public String address;
    public String province;
    public String city;
    public String country;
    public long applyDate;
    public String category;
    public List<CategoryBean> categoryMap;
    public String resourceTypes;
    public int subModuleId;

    /**
     * Element type of categoryMap. When the list is written to the "category" preference and read
     * back, Gson maps its public fields by name.
     */
    public static class CategoryBean implements Serializable{
        public int id;
        public int modUpUpKey;
        public int modUpKey;
        public String modName;
        public int type;
    }
}
