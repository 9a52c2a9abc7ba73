/*
 * Login payload for the butler role. Of its own fields, UserSession.saveLogin keeps only status,
 * level, online and remCode, through ButlerSession; the other fields stay on this object.
 */
package com.base.core.cache;

public class ButlerLogin extends LoginBean {

    public int status;
    public int level;
    public int online;
    public int customerCount;
    public String realName;
    public String workExperience;
    public String email;
    public String school;
    public String remCode;
    public String applyReason;
    public int education;
    public String recommenderCode;
    public String lastLoginIp;
    public String createTime;
    public int upLevelId;
}
