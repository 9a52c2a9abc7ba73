// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// a dialog with one number column per shown field (year, month, day, hour, minute, second), starting at
// the range start (or now); confirming hands the chosen date, kept within the range, to the listener.
package com.tencent.qcloud.uikit.common.component.datepicker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows an AlertDialog of platform NumberPicker columns rather than the picker's scrolling wheel
 * view with its own cancel and confirm bar; only the year column is limited by the range, while
 * the month, day and time columns always span all their values, unlike the picker, which narrows
 * them in the boundary years.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;

    private final OnTimeSelectListener listener;

    private final boolean[] type;

    private final Calendar startDate;

    private final Calendar endDate;

    private final int cancelColor;

    private final int submitColor;

    private final Calendar value = Calendar.getInstance();

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate,
                          Calendar endDate, int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    public void show() {
        value.setTimeInMillis(System.currentTimeMillis());
        clamp();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int nowYear = value.get(Calendar.YEAR);
        // Without a start or end date the years run a century either side of now, where the picker
        // defaults to 1900 through 2100.
        int minYear = startDate != null ? startDate.get(Calendar.YEAR) : nowYear - 100;
        int maxYear = endDate != null ? endDate.get(Calendar.YEAR) : Math.max(minYear, nowYear) + 100;
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            if (field == Calendar.YEAR) {
                picker.setMinValue(minYear);
                picker.setMaxValue(maxYear);
            } else if (field == Calendar.MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
            } else if (field == Calendar.DAY_OF_MONTH) {
                picker.setMinValue(1);
                picker.setMaxValue(value.getActualMaximum(Calendar.DAY_OF_MONTH));
            } else {
                picker.setMinValue(0);
                picker.setMaxValue(value.getActualMaximum(field));
            }
            picker.setValue(field == Calendar.MONTH ? value.get(field) + 1 : value.get(field));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onFieldChanged(field, newVal));
            pickers[i] = picker;
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (d, which) -> {
                    clamp();
                    listener.onTimeSelect(value.getTime(), layout);
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        if (submitColor != OptionsPickerView.NO_COLOR) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != OptionsPickerView.NO_COLOR) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }

    private void onFieldChanged(int field, int newVal) {
        if (field == Calendar.DAY_OF_MONTH) {
            value.set(field, newVal);
            return;
        }
        // A year or month change keeps the day within the new month.
        int day = value.get(Calendar.DAY_OF_MONTH);
        value.set(Calendar.DAY_OF_MONTH, 1);
        value.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        NumberPicker dayPicker = pickers[2];
        if (dayPicker != null) {
            dayPicker.setMaxValue(value.getActualMaximum(Calendar.DAY_OF_MONTH));
            dayPicker.setValue(value.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void clamp() {
        // Hidden fields take no part in the choice: they are zeroed below the shown ones.
        for (int i = 3; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                value.set(FIELDS[i], 0);
            }
        }
        value.set(Calendar.MILLISECOND, 0);
        if (startDate != null && value.before(startDate)) {
            value.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && value.after(endDate)) {
            value.setTimeInMillis(endDate.getTimeInMillis());
        }
    }
}
