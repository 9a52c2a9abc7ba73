/*
 * A form definition. contentJson holds its raw JSON text, FormItemBean describes one field and
 * OptionsBean one selectable choice, and OptionsBean gives its text to a picker.
 */
package com.module.butler.bean;

import com.google.gson.annotations.Expose;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class RequireFormBean implements Serializable {

    public int id;
    public int moduleId;
    public String name;
    public String contentJson;


    public static class FormItemBean implements Serializable {

        public String type;
        public int id;
        public String name;
        public String value;
        /**
         * Gson applies Expose only when it is built with excludeFieldsWithoutExposeAnnotation.
         * With that option this field is never read or written, and with a default Gson the
         * annotation is ignored. Java serialization still writes the field, as it is not
         * transient.
         */
        @Expose(serialize = false, deserialize = false)
        public String valueName;

        public String labelIconUrl;
        public String placeholder;
        public int isEnableEdit;
        public int isShow;
        public String text;
        public int isRequired;
        public String validateType;
        public String defaultValue;
        public List<OptionsBean> options;

    }

    public static class OptionsBean implements IPickerViewData, Serializable {
        public String text;
        public String value;

        @Override
        public String getPickerViewText() {
            return text;
        }
    }
}
