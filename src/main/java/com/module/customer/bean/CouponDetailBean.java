/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.module.customer.bean;

import java.io.Serializable;

public class CouponDetailBean implements Serializable {

}
