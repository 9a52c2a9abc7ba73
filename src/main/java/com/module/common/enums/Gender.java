/*
 * Holds the two gender options as picker-ready beans with codes 1 and 2, and maps a display name
 * back to its code, with 3 as the code for anything unmatched.
 */
package com.module.common.enums;

import com.google.common.base.Strings;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Gender {

    /**
     * The list is public and mutable, so adding an entry changes both the picker options and what
     * getGenderCode can match.
     */
    public final static List<GenderBean> genders = new ArrayList<>(2);

    static {
        genders.add(new GenderBean("男", 1));
        genders.add(new GenderBean("女", 2));
    }

    /**
     * Any name equal to neither option returns 3. So does any name for which Strings.isNullOrEmpty
     * is true, before the list is searched.
     */
    public static int getGenderCode(String name) {
        if (Strings.isNullOrEmpty(name)) {
            return 3;
        }
        for (GenderBean bean: genders) {
            if (name.equals(bean.name)) {
                return bean.code;
            }
        }
        return 3;
    }

    /**
     * Each option shows its name as picker text and is Serializable, so it can travel in a Bundle
     * or Intent.
     */
    public static class GenderBean implements IPickerViewData, Serializable {

        public String name;
        public int code;

        GenderBean(String name, int code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

    }

}
