/*
 * One page of service staff records. Each record holds identity, origin, skills, work status and
 * store data, along with skill and profile tag lists.
 */
package com.module.common.bean;

import com.base.core.db.ServantTag;

import java.io.Serializable;
import java.util.List;

public class ServantBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    /**
     * Most flags and counts are ints, while dates, salary, education and experience are kept as
     * strings.
     */
    public static class RecordBean implements Serializable {

        public String accountId;
        public String address;
        public int age;
        public String avatar;
        public String bornAddress;
        public String bornCity;
        public String bornProName;
        public String bornProvince;
        public String bornType;
        public String brief;
        public String city;
        public String constellation;
        public String country;
        public String createTime;
        public int creator;
        public int crime;
        public String education;
        public int employmentType;
        public String experience;
        public int height;
        public int id;
        public String idcardFront;
        public String idcardNo;
        public String idcardReverse;
        public int isEnabled;
        public String mandarinLevel;
        public String mobile;
        public String profileTab;
        public String province;
        public String realName;
        public String resourceTypes;
        public String salary;
        public int starRating;
        public int step;
        public int storeId;
        public String supplierId;
        public String tag;
        public String updateTime;
        public int updator;
        public int workStatus;
        public String workTime;
        public int workingLife;
        /**
         * Skill and profile tags use the database's ServantTag type, and both lists stay null if
         * the data has none.
         */
        public List<ServantTag> skillTag;
        public List<ServantTag> profileTag;

        /**
         * The explicit no-argument constructor lets the record be created empty and filled field
         * by field.
         */
        public RecordBean() {
        }

    }
}
