/*
 * Area row from the database that can be used as a picker item, with an optional list of child
 * areas for nested selection.
 */
package com.module.common.bean;

import com.base.core.db.AreaCity;
import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;

import java.util.List;

public class AreaCityBean extends AreaCity implements IPickerViewData {

    public AreaCityBean() {}

    /**
     * Copies only id, name, level and parentId, so children stays null until the caller fills it.
     */
    public AreaCityBean(AreaCity t) {
        this.id = t.id;
        this.name = t.name;
        this.level = t.level;
        this.parentId = t.parentId;
    }

    public List<AreaCityBean> children;

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
