/*
 * Serializable holder for a member's summary: profile, level name, begin and end times, membership
 * flag and an int price.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class MemberInfoBean implements Serializable {

    public String nickName;
    public String avatar;
    public String memberLevelName;
    public long beginTime;
    public long endTime;
    public boolean member;
    public int price;
}
