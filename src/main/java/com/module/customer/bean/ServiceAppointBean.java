/*
 * Serializable record of one service appointment: order and customer details, product and module
 * ids, status, and the same message card, messaging flag and payment flag trio that
 * RequirePublishBean carries.
 */
package com.module.customer.bean;

import com.module.common.bean.CreateOrderCardBean;

import java.io.Serializable;

public class ServiceAppointBean implements Serializable {
    public int id;
    public String orderId;
    public int orderLanuchType;
    public int orderLanuchId;
    public int custId;
    public String custNickName;
    public String custMobile;
    public String custAddress;
    public long requirementTime; // 预约服务的时间
    public int productId;
    public String requirementJson; // 需求json
    public int orderStatus;
    public int tailorId;
    public int orderType;
    public int productModuleId;
    public int productSubmoduleId;

    /**
     * The payment flag is named pay here but isPay in RequirePublishBean, so any name-based
     * mapping treats them as different keys.
     */
    public CreateOrderCardBean msgCard;
    public boolean sendImMsg;
    public boolean pay;
}
