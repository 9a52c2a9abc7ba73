/*
 * A flat profile record with no logic. It shares most of its fields with ButlerUserBean but has a
 * long id, extra counters and two selection flags.
 */
package com.module.butler.bean;

import java.io.Serializable;

public class SubTailorBean implements Serializable {

    public long id;
    public String remCode;
    public String avatar;
    public String nickName;
    public String realName;
    public String mobile;
    public String email;
    public String accountId;
    public int accountType;
    public int sex;
    public int status;
    public int education;
    public String school;
    public String workExperience;
    public int upLevelId;
    public String recommenderCode;
    public int level;
    public int online;
    public String country;
    public String province;
    public String city;
    public String certNo;
    public String resourceTypes;
    public int customerCount;
    public int custServedCount;

    public String applyReason;
    public String createTime;
    public String lastLoginIp;
    public String tag;
    public double monthMommission;
    /**
     * checked and checkedIds both start false and are plain public flags; nothing in this class
     * keeps them in step.
     */
    public boolean checked;

    public boolean checkedIds;

    public String updateTime;
    public String remark;
    public String address;
}
