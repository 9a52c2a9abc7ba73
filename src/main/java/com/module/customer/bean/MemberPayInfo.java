/*
 * Serializable holder for one payable membership option; price is a double here, unlike
 * MemberInfoBean's int.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class MemberPayInfo implements Serializable {
    public double price;
    public int imgRes;
    public String memberName;
    public String modelCode;
    public String gradeCode;
}
