/*
 * An id and name pair for a form template, listed in the picker by its name.
 */
package com.module.supplier.bean;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;

public class ProductFormTemplateBean implements IPickerViewData, Serializable {

    public int id;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
