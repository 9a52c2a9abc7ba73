/*
 * Holds one page of results. The total, size, current page, page count and searchCount values sit
 * beside a list of records, and each record is a Serializable set of public fields describing one
 * person's profile. Nothing here computes or checks values, so whatever fills the fields decides
 * their meaning and whether they agree with each other.
 */
package com.module.customer.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class ServantBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    /**
     * Can be null or empty, and nothing here ensures that its length matches size or total.
     */
    public List<RecordBean> records;

    /**
     * province, city and country are separate Strings beside provinceName, and skillTag and
     * profileTag hold ServantTag lists while profileTab is a plain String, so code that changes
     * one field gets no matching update in another.
     */
    public static class RecordBean implements Serializable {
        public long id;
        public String accountId;
        public String realName;
        public String mobile;
        public String avatar;
        public String createTime;
        public int storeId;
        public int creator;
        public String brief;
        public String tag;
        public String bornType ;
        public String bornAddress ;
        public String constellation ;
        public int height;
        public String education ;
        public int age;
        public String idcardNo ;
        public int crime;
        public String province ;
        public String city ;
        public String country ;
        public String provinceName ;
        public String mandarinLevel ;
        public int workingLife ;
        public int workStatus ;
        public int isEnabled;
        public int employmentType;
        public int starRating;
        public List<ServantTag> skillTag ;
        public List<ServantTag> profileTag ;
        public String profileTab ;

    }
}
