/*
 * Serializable holder for a customer account record with public fields for identity, location,
 * membership and timestamps. Two fields use Gson SerializedName annotations, so their JSON keys
 * differ from the Java names. Every other field binds to the key equal to its own name.
 */
package com.module.customer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerUserBean implements Serializable {

    public String accountId;
    public int accountType;
    public String address;
    public String avatar;
    public long beginTime;
    public String birthday;
    public String certno;
    public String city;
    public String cityName;
    public String country;
    public String countryName;
    public long createTime;
    public String email;
    public long endTime;
    public int id;
    public String idCardFront;
    public String idCardReverse;
    public String lastLoginIp;
    /**
     * Gson fills memberLevel from the JSON key "member_level", not "memberLevel"; a missing key
     * leaves the int at 0.
     */
    @SerializedName("member_level")
    public int memberLevel;
    /**
     * Read from "member_end_time" and kept as a String, while beginTime and endTime above are
     * longs.
     */
    @SerializedName("member_end_time")
    public String memberEndTime;
    public String memberLevelName;
    public String mobile;
    public String nickName;
    public String province;
    public String provinceName;
    public String realName;
    public String remark;
    public String resourceTypes;
    public int sex;
    public String tailorId;
    public long updateTime;
    public int userLevelId;
}
