/*
 * A data-only price record: four double prices and an int amount.
 */
package com.module.butler.bean;

import java.io.Serializable;

public class OrderPriceBean implements Serializable {

    public double orderPrice;
    public double price;
    public double costPrice;
    public double goodsPrice;
    public int amount;
}
