/*
 * Serializable holder for one housekeeping menu entry, with a name, a link, a sort order, flags
 * and descriptive text.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class HouseKeepMenuBean implements Serializable {

    public String createTime;
    public String enabled;
    public int id;
    public String name;
    public int sort;
    public String type;
    public String url;
    public String tag;
    public String titleDescribe;
}
