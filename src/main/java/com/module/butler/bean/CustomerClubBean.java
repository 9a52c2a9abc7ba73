/*
 * One page of a paged result: four int counters for the page and a list of records, with no logic
 * of its own.
 */
package com.module.butler.bean;

import java.io.Serializable;
import java.util.List;

public class CustomerClubBean implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    /**
     * 假如是true的话，searchCount查询
     */
    public boolean searchCount;

    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

    }
}
