/*
 * A flat data record with no logic; enabled is a String, so any check of it compares text rather
 * than a boolean.
 */
package com.module.butler.bean;

import java.io.Serializable;

public class HouseKeepMenuBean implements Serializable {

    public int id;
    public String name;
    public String url;
    public String type;
    public String enabled;
    public String createTime;
    public int sort;
    public String titleDescribe;
    public String tag;
}
