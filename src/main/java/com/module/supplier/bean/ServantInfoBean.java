/*
 * Profile of one servant: record audit fields, identity and ID card images, work and employment
 * codes, birthplace and current address, and personal details and ratings.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class ServantInfoBean implements Serializable {

    public int id;
    public int isEnabled;
    public int creator;
    public String createTime;
    public int updator;
    public String updateTime;
    public String realName;
    public String idcardNo;
    public String idcardFront;
    public String idcardReverse;
    public int workStatus;
    public int employmentType;
    public int storeId;
    public String resourceTypes;
    public String mobile;
    public String avatar;
    public String workTime;
    public String workTimeStart;
    public String workTimeEnd;
    public String tag;

    /**
     * Birthplace is held twice: as codes in bornProvince, bornCity and bornAddress, and as display
     * names in bornProName, bornCityName and bornCountryName.
     */
    public String bornProvince;
    public String bornCity;
    public String bornAddress;
    public String bornProName;
    public String bornCityName;
    public String bornCountryName;

    /**
     * Current address follows the same split between code fields and name fields.
     */
    public String province;
    public String city;
    public String country;
    public String address;
    public String provinceName;
    public String cityName;
    public String countryName;
    public int age;
    public String mandarinLevel;
    public String salary;
    public String education;
    public String experience;

    public int step;
    public int crime;
    public int starRating;
    public int height;
    public String brief;
    public String profileTab;

}
