/*
 * A flat order record with no logic. Its form entries reuse RequireFormBean.FormItemBean, so a
 * change to that class changes this record's shape too.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class OrderContentBean implements Serializable {

    public List<RequireFormBean.FormItemBean> formList;
    public int orderType;
    public int productCategory;
    public int productId;
    public int productModuleId;
    public int productSubmoduleId;
    public int amount;
    public double orderPrice;
    public int custId;
    public String custAddress;
    public String standard;
    public String remark;
    public String content;
    /**
     * serviceTime and creatTime are longs, so they hold numeric time values.
     */
    public long serviceTime;
    public int needPay;
    public boolean updateStatus;
    public int supplierId;
    public int tailorId;
    public long creatTime;
    public int orderStatus;
    public boolean pay;
    public String orderId;

}
