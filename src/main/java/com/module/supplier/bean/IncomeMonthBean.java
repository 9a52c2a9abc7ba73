/*
 * Holds two double amounts, salary and balance, as one Serializable value.
 */
package com.module.supplier.bean;

import java.io.Serializable;

public class IncomeMonthBean implements Serializable {

    public double salary;
    public double balance;
}
