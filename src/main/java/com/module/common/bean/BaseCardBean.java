/*
 * Shared fields of a chat card, which subclasses extend with order or product details.
 */
package com.module.common.bean;

import java.io.Serializable;

public class BaseCardBean implements Serializable{
    public String type;
    public String title;
    public String icon;
    public String subTitle;
    public String bottomText;

    public String action;
    public String target;
    public String targetImId;

    public String naviTitle;
}
