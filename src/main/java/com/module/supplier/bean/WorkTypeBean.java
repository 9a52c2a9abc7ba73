/*
 * Serializable tag record; maxScore and remark are typed Object, so readers must cast them.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class WorkTypeBean implements Serializable {

    public int id;
    public String tagName;
    public int tagCategory;
    public Object maxScore;
    public Object remark;
    public String createTime;
}
