/*
 * Login payload for customer accounts. Of its own fields, UserSession.saveLogin keeps only
 * userLevelId and tailorId in preferences; the rest exist only on the object.
 */
package com.base.core.cache;

public class CustomerLogin extends LoginBean {

    public String realName;
    public String email;
    public String birthday;
    public String address;
    public String province;
    public String city;
    public String country;
    public String certno;
    public String resourceTypes;
    public String lastLoginIp;
    public long createTime;
    public long updateTime;
    public int status;
    public int userLevelId;
    public String tailorId;
    public String remark;
    /**
     * 设置过昵称
     */
    public boolean hasNickname = true;
    public String recommenderCode;

}
