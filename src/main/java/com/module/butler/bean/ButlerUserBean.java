/*
 * A plain holder of one user profile: every field is public, there are no methods, and other code
 * reads and writes the fields directly. Implementing Serializable lets Java object serialization
 * write an instance whole, which works because every field is a primitive or a String.
 */
package com.module.butler.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized before the change then fails to read back with
 * an InvalidClassException.
 */
public class ButlerUserBean implements Serializable {
    /**
     * id
     */
    public int id;
    /**
     * 管家编号
     */
    public String remCode;
    /**
     * 头像
     */
    public String avatar;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 真实姓名
     */
    public String realName;
    /**
     * 手机
     */
    public String mobile;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 账号
     */
    public String accountId;
    /**
     * 账号类型
     */
    public int accountType;
    /**
     * 性别
     */
    public int sex;
    /**
     * 状态
     */
    public int status;
    /**
     * 学历
     */
    public int education;
    /**
     * 毕业学校
     */
    public String school;
    /**
     * 工作经历
     */
    public String workExperience;
    /**
     * 上级ID
     */
    public int upLevelId;
    /**
     * 上级管家 编号
     */
    public String recommenderCode;
    /**
     * 等级
     */
    public int level;
    /**
     * 在线状态
     */
    public int online;
    /**
     * 国家
     */
    public String country;
    /**
     * 国家
     */
    public String countryName;
    /**
     * 省
     */
    public String province;
    /**
     * 省
     */
    public String provinceName;
    /**
     * 市、州、县
     */
    public String city;
    /**
     * 市、州、县
     */
    public String cityName;
    /**
     * 身份证号码
     */
    public String certNo;
    /**
     * 身份证正面
     */
    public String idCardFront;
    /**
     * 身份证反面
     */
    public String idCardReverse;
    /**
     * 签名
     */
    public String signature;
    /**
     * 资源类型
     */
    public String resourceTypes;
    /**
     * 服务客户数量
     */
    public int customerCount;
    /**
     * 申请理由
     */
    public String applyReason;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 最近登录IP
     */
    public String lastLoginIp;
}
