/*
 * A message group's name, unread count and icon resource.
 */
package com.module.common.bean;

import java.io.Serializable;

public class MsgGroupBean implements Serializable {

    public String groupName;
    public int    unReadCount;
    public int    iconRes;
}
