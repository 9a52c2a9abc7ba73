/*
 * A flat data record with the same nine fields as HouseKeepMenuBean and no logic, so both can be
 * filled from the same data shape.
 */
package com.module.butler.bean;

import java.io.Serializable;

public class HouseKeepServiceBean implements Serializable {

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
