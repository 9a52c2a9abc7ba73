/*
 * One sub module: a title, key, memo and sort value, plus a list of content items. Each item holds
 * a type, name, value, width and height.
 */
package com.module.supplier.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductSubModuleBean implements Serializable {

    @SerializedName("sub_module_title")
    public String subModuleTitle;
    @SerializedName("sub_module_key")
    public String subModuleKey;
    @SerializedName("sub_module_content")
    public List<SubModuleContentBean> subModuleContent;
    /**
     * The field name differs from its JSON key, which ends in memo; the key string alone decides
     * binding.
     */
    @SerializedName("sub_module_title_memo")
    public String subModuleTitleDemo;

    public int sort;

    public static class SubModuleContentBean implements Serializable {
        public int width;
        public int height;

        public String  name;
        public String type;
        public String value;


        /**
         * There is no no-arg constructor, so code that builds items must pass at least a type;
         * width and height start at 0.
         */
        public SubModuleContentBean(String type) {
            this.type = type;
        }

        public SubModuleContentBean(String type, String name, String value) {
            this.type = type;
            this.name = name;
            this.value = value;
        }
    }
}
