// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit, not served): the option/time pickers'
// item interface, as the app's beans implement it. Written from its callers.
package com.tencent.qcloud.uikit.common.component.datepicker.interfaces;

/**
 * An entry of a picker wheel: the picker shows the text this returns.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
