/*
 * A data-only pair of double amounts, balance and salary, with no logic.
 */
package com.module.butler.bean;

import java.io.Serializable;

public class IncomeMonthBean implements Serializable {

    public double balance;
    public double salary;
}
