/*
 * A tree node for a picker: children nests nodes of the same type to any depth, and
 * getPickerViewText returns title as the picker text.
 */
package com.module.butler.bean;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class EnableCityBean implements IPickerViewData, Serializable {

    public List<EnableCityBean> children;
    public List<String> checkArr;
    public String id;
    public String parentId;
    public String title;
    public String level;
    public int sort;
    public Object basicData;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
