/*
 * Payment parameters held as Strings. The JSON key package is a Java keyword, so Gson's
 * SerializedName maps it onto the field packageX.
 */
package com.module.customer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WechatPayBean implements Serializable {

    public String appId;
    public String timeStamp;
    public String nonceStr;
    @SerializedName("package")
    public String packageX;
    public String paySign;
    public String prepayId;
    public String mchId;
}
