/*
 * Groups one servant's profile, a skill and evaluate tag record, comment totals, the comment list,
 * and two TagBean lists into one Serializable object. The comment entries reuse
 * ServantCommentBean.RecordBean, so a comment has the same fields here as in the paged comment
 * list.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ServantDetailBean implements Serializable {

    public ServantInfoBean servantInfo;

    public static class ServantInfoBean implements Serializable {
        public int id;
        public String bornType;
        public String realName;
        public String mobile;
        public String avatar;
        public String idcardNo;
        public String brief;
        public int height;
        public int age;
        public String salary;
        public String bornCity;
        public String bornProvince;
        public String education;
        public String constellation;
        public int starRating;
        public String mandarinLevel;
        public int workingLife;
        public String bornAddress;
    }

    public ServantTagBean servantTag;

    public static class ServantTagBean implements Serializable {
        public long id;
        public String skill;
        public String evaluate;
    }

    /**
     * maxScore is a float while totalComment is an int, and neither is derived from commentList
     * here.
     */
    public float maxScore;
    public int totalComment;

    public List<ServantCommentBean.RecordBean> commentList;

    public List<TagBean> commentTagList;
    public List<TagBean> skillList;

    public static class TagBean implements Serializable{


        /**
         * This is the only constructor TagBean declares, so Java code that creates one must supply
         * id, name and score together.
         */
        public TagBean(int id,String name,float score){
            this.id = id;
            this.name = name;
            this.score = score;
        }

        public int id;
        public String name;
        public float score;


    }

}
