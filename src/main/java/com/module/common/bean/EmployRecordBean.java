/*
 * Record of an employment invitation, with its order, price and remark as strings.
 */
package com.module.common.bean;

import java.io.Serializable;

public class EmployRecordBean implements Serializable {

    public String orderId;
    public String inviteeAccountCode;
    public String addInfo;
    public String totalPrice;
    public String remark;
    public String invitationId;

}
