// Stand-in for the old Tencent IM UI kit (com.tencent.qcloud.uikit; a source module, not served):
// a dialog listing the given options in up to three linked columns (the second and third follow the
// row chosen before them); confirming hands the chosen rows to the listener.
package com.tencent.qcloud.uikit.common.component.datepicker.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qcloud.uikit.common.component.datepicker.interfaces.IPickerViewData;
import com.tencent.qcloud.uikit.common.component.datepicker.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    /** Colour value meaning "keep the dialog's own button colour". */
    public static final int NO_COLOR = 0;

    private final Context context;

    private final OnOptionsSelectListener listener;

    private final int cancelColor;

    private final int submitColor;

    private final int[] selected = new int[3];

    private List<T> options1 = Collections.emptyList();

    private List<List<T>> options2;

    private List<List<List<T>>> options3;

    private final ListView[] columns = new ListView[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int cancelColor, int submitColor,
                             int option1, int option2, int option3) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /**
     * Shows the options as tappable list columns in an AlertDialog, unlike the kit's picker, which
     * shows scroll wheels in a panel at the bottom of the screen.
     */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            final int column = i;
            ListView listView = new ListView(context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                selected[column] = position;
                for (int next = column + 1; next < count; next++) {
                    selected[next] = 0;
                }
                fillColumns(count);
            });
            columns[i] = listView;
            layout.addView(listView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fillColumns(count);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", (d, which) -> submit(count))
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        if (submitColor != NO_COLOR) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != NO_COLOR) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }

    /**
     * With no first-column options, confirming closes the dialog without calling the listener; the
     * view passed on is the first column.
     */
    private void submit(int count) {
        if (options1.isEmpty()) {
            return;
        }
        listener.onOptionsSelect(selected[0], count > 1 ? selected[1] : 0, count > 2 ? selected[2] : 0, columns[0]);
    }

    private void fillColumns(int count) {
        List<?> level = options1;
        for (int i = 0; i < count; i++) {
            if (i == 1) {
                level = pick(options2, selected[0]);
            } else if (i == 2) {
                List<List<T>> second = pick(options3, selected[0]);
                level = pick(second, selected[1]);
            }
            if (selected[i] >= level.size()) {
                selected[i] = 0;
            }
            List<String> texts = new ArrayList<>(level.size());
            for (Object item : level) {
                texts.add(textOf(item));
            }
            columns[i].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
            if (!texts.isEmpty()) {
                columns[i].setItemChecked(selected[i], true);
            }
        }
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        if (lists == null || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }
}
