/*
 * Serializable record of a supplier user account, made of public fields with no logic. Its status
 * is a String here, while StoreBean keeps status as an int.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class SupplierUserBean implements Serializable {

    public int id;
    public String accountId;
    public int accountType;
    public String status;
    public String mobile;
    public String nickName;
    public String realName;
    public String avatar;
    public String email;
    public String category;
    public String resourceTypes;
    public int moduleId;
    public int subModuleId;
    public String idCardFront;
    public String idCardReverse;
    public String certNo;
    public int sex;
    public String signature;
    public String categoryNames;
}
