/*
 * A stored form template: id, name, module id and its items as raw contentJson. FormItemBean and
 * OptionsBean give the shape of one item and one choice.
 */
package com.module.supplier.bean;

import com.google.gson.annotations.Expose;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class RequireFormBean implements Serializable {


    public int id;
    public String name;
    public int moduleId;
    public String contentJson;

    public static class FormItemBean implements Serializable {

        public String placeholder;
        public String type;
        public String text;
        public String value;
        @Expose(deserialize = false, serialize = false)
        public String valueName;
        public int isRequired;
        public int id;
        public List<OptionsBean> options;
        public String labelIconUrl;
        public int isEnableEdit;

        public String defaultValue;
        public String validateType;

        public String name;
        public int isShow;
    }

    public static class OptionsBean implements IPickerViewData, Serializable {

        public String value;
        public String text;

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
