/*
 * Serializable holder for a member's privileges page. It holds the member's profile and validity
 * times, a list of price options per grade, and a list of feature modules. The nested types are
 * plain field holders with no logic.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class MemberPrivilegeBean implements Serializable {

    public String avatar;
    public long beginTime;
    public long endTime;
    public boolean member;
    public String memberLevelName;
    public String gradeCode;
    public String nickName;
    public double price;
    public List<GradePriceBean> gradePriceVOList;
    public List<ModuleBean> moduleList;

    /**
     * One purchasable price option; monthMumber and moldCode are kept as spelled because the names
     * are the JSON keys Gson binds to.
     */
    public static class GradePriceBean implements Serializable {

        public int monthMumber;
        public String moldCode;
        public double price;
        public String moldName;
    }

    /**
     * One feature module entry; isAvailabled is an int flag, not a boolean.
     */
    public static class ModuleBean implements Serializable {

        public String tag;
        public String avatar;
        public String module;
        public int isAvailabled;
    }
}
