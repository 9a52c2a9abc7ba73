/*
 * Serializable holder for one housekeeping service entry, with the same field set as
 * HouseKeepMenuBean in a different order.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class HouseKeepServiceBean implements Serializable{

    public String createTime;
    public String enabled;
    public int id;
    public String url;
    public String name;
    public String type;
    public String titleDescribe;
    public String tag;
    public int sort;
}
