/*
 * One page of FAQ entries from frequentlyQuestions, each with a title, content, sort value and
 * type.
 */
package com.module.common.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    public int total;
    public int size;
    public int current;
    public int pages;
    public boolean searchCount;
    public List<RecordBean> records;

    public static class RecordBean implements Serializable {

        public int id;
        public String title;
        public String content;
        public float sort;
        public String type;
    }
}
