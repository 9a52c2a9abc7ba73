/*
 * Serializable data holder for one butler's profile, with public fields and no behaviour, so
 * callers read and write them directly.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class ButlerInfoBean implements Serializable {

    public String avatar;
    public String createTime;
    public int education;
    public int level;
    public String nickName;
    public int online;
    public String realName;
}
