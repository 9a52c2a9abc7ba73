/*
 * City node for a picker, shaped as a tree in which each node lists its children of the same type.
 * It implements the picker's IPickerViewData, so the picker shows each node's title as its label.
 * It is also Serializable.
 */
package com.module.customer.bean;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class EnableCityBean implements IPickerViewData, Serializable {

    public Object basicData;
    public String level;
    public String id;
    public String parentId;
    public String title;
    public int sort;

    public List<String> checkArr;
    public List<EnableCityBean> children;

    /**
     * The picker calls this for the label, so a node whose title is null shows no text.
     */
    @Override
    public String getPickerViewText() {
        return title;
    }

}
