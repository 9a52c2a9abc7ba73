/*
 * Serializable holder for a requirement form template, whose contentJson holds the form as raw
 * JSON text. The nested FormItemBean describes one field of the form, with flags, validation type
 * and options. OptionsBean supplies picker labels through IPickerViewData, and OrderDetailBean
 * reuses FormItemBean.
 */
package com.module.customer.bean;

import com.google.gson.annotations.Expose;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class RequireFormBean implements Serializable {

    public int id;
    public int moduleId;
    public String name;
    public String contentJson;

    /**
     * One form field; isRequired, isShow and isEnableEdit are int flags, not booleans.
     */
    public static class FormItemBean implements Serializable {
        public int isRequired;
        public String validateType;
        public String name;
        public String placeholder;
        public int isShow;
        public String type;
        public int isEnableEdit;
        public String value;
        public List<OptionsBean> options;

        public String labelIconUrl;
        // Display text for the selected value; skipped by Gson when @Expose filtering is on
        @Expose(serialize = false, deserialize = false)
        public String valueName;
        public String text;
        public int id;
        public String defaultValue;
    }

    /**
     * One choice for a form field; the picker shows its text while value is what the field keeps.
     */
    public static class OptionsBean implements IPickerViewData, Serializable {

        public String text;
        public String value;

        /**
         * Returns text, so an option with null text shows an empty label.
         */
        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
