// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// settings of a date/time picker (shown fields, range, button colours), then build().
package com.tencent.qcloud.uikit.common.component.datepicker.builder;

import android.content.Context;

import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnTimeSelectListener;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.tencent.qcloud.uikit.common.component.datepicker.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;

    private final OnTimeSelectListener listener;

    private boolean[] type = {true, true, true, false, false, false};

    private Calendar startDate;

    private Calendar endDate;

    private int cancelColor = OptionsPickerView.NO_COLOR;

    private int submitColor = OptionsPickerView.NO_COLOR;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The earliest and latest dates that can be chosen; null leaves that side open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, startDate, endDate, cancelColor, submitColor);
    }
}
