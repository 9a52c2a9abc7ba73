/*
 * Two lists of tag beans, evaluateList and skillList. Their element types share the same six
 * fields, and only SkillBean adds a score.
 */
package com.module.customer.bean;

import java.io.Serializable;
import java.util.List;

public class ServantCommentFormBean implements Serializable{

    public List<EvaluateBean> evaluateList;
    public List<SkillBean> skillList;

    public static class EvaluateBean implements Serializable{
        public int id;
        public String tagName;
        public long createTime;
        public int tagCategory;
        public int maxScore;
        public List<Integer> scoreRangeList;

    }

    public static class SkillBean implements Serializable{
        public int id;
        public String tagName;
        public long createTime;
        public int tagCategory;
        public int maxScore;
        public List<Integer> scoreRangeList;

        /**
         * Nothing here bounds score, and nothing ties it to maxScore or to the values in
         * scoreRangeList.
         */
        public int score;
    }

}
