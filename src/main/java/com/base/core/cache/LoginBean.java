/*
 * Fields shared by all roles; UserSession.saveLogin writes them for every subclass. The ROLE_
 * constants are compared against the stored "role" preference.
 */
package com.base.core.cache;

import java.io.Serializable;

public class LoginBean implements Serializable {
    public static final int ROLE_BUTLER = 1;
    public static final int ROLE_CUSTOMER = 2;
    public static final int ROLE_SUPPLIER = 3;

    public int id;
    public int accountType;
    public String accountId;
    // 手机号
    public String mobile;
    public String signature;
    public String nickName;
    public String avatar;
    public int sex;

}
