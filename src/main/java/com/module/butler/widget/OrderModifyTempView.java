/*
 * Inline form for editing an order's service time, hour count, house area and remark, while
 * showing the derived price. setOrderContent fills the fields from an existing order and derives a
 * per-hour price from its total. Picking a time or an hour count updates state and labels, and
 * picking hours also recomputes the total from the unit price. The confirm button validates the
 * input, passes the values to the callback if one is set, and hides the view; cancel only hides
 * it.
 */
package com.module.butler.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.base.core.helper.ToastUtils;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.NumberUtils;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.bean.OrderContentBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class OrderModifyTempView extends FrameLayout {
    /**
     * Selectable hour counts run from 2 to 24; the picker reports an index, which onHoursSelected
     * maps back through this array, so index 0 means 2 hours.
     */
    private static final Integer[] hourOptions = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};

    TextView timeText;
    TextView hoursText;
    TextView addressText;
    EditText houseSquareEdit;
    TextView priceText;
    EditText remarkEdit;
    /**
     * serviceTime and amount stay 0 until they are set, and validateInput treats 0 as not chosen.
     */
    private long serviceTime;
    private int amount;
    /**
     * Per-hour price, derived in setOrderContent; if that method is never called it stays 0, and
     * every picked hour count then totals 0.
     */
    private double unitPrice;
    private String address;
    private Callback callback;
    private double orderPrice;

    public OrderModifyTempView(Context context) {
        super(context);
        initView(context);
    }

    public OrderModifyTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderModifyTempView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.but_popup_order_modify_temporary, this);

        timeText = findViewById(R.id.time_text);
        timeText.setOnClickListener(this::onTimeClick);

        hoursText = findViewById(R.id.hours_text);
        hoursText.setOnClickListener(this::onHoursClick);

        findViewById(R.id.btn_update).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

        addressText = findViewById(R.id.address_text);
        houseSquareEdit = findViewById(R.id.house_square_edit);
        priceText = findViewById(R.id.price_text);
        remarkEdit = findViewById(R.id.remark_edit);
    }

    private void onTimeClick(View v) {
        // The flags enable year, month, day, hour and minute but not seconds, and the range starts
        // at the current moment with no upper bound.
        new TimePickerBuilder(getContext(), this::onTimeSelected)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build()
                .show();
    }

    private void onTimeSelected(Date date, View v) {
        serviceTime = date.getTime();
        // This label includes hours and minutes, whereas setOrderContent shows only the date.
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
    }

    private void onHoursClick(View v) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), this::onHoursSelected)
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();
        pickerView.setPicker(Arrays.asList(hourOptions));
        pickerView.show();
    }

    private void onHoursSelected(int options1, int option2, int options3, View v) {
        amount = hourOptions[options1];
        // Total is hours × unit price, so 5 hours at 45.5 gives 227.5; it is shown unrounded,
        // exactly as String.valueOf prints the double.
        orderPrice = amount * unitPrice;
        priceText.setText(String.valueOf(orderPrice));
        hoursText.setText(String.valueOf(amount));
    }

    private void onConfirmClick(View v) {
        // showToastIfNotEmpty returns true when it showed a message, which means validation
        // failed, and in that case the form stays open without calling back.
        if (ToastUtils.showToastIfNotEmpty(getContext(), validateInput())) return;
        if (callback != null) {
            // House area and remark are read from their edits at confirm time; time, hours,
            // address and price come from fields set by the pickers or by setOrderContent, and
            // address has no edit in this form.
            callback.content(amount, houseSquareEdit.getText().toString(), address, orderPrice, remarkEdit.getText().toString(), serviceTime);
        }
        setVisibility(GONE);
    }

    private void onCancelClick(View v) {
        setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Checks time, then hours, then area, and returns the first failing message, or null when all
     * three pass.
     */
    private String validateInput() {
        if (serviceTime == 0) {
            return "请选择服务时间";
        }
        if (amount == 0) {
            return "请选择服务时长";
        }
        if (Strings.isNullOrEmpty(houseSquareEdit.getText().toString())) {
            return "请填写家庭面积";
        }
        return null;
    }

    public void setOrderContent(OrderContentBean content) {
        serviceTime = content.serviceTime;
        amount = content.amount;
        address = content.custAddress;
        orderPrice = content.orderPrice;
        // Unit price is total ÷ hours, rounded to 2 places, so 300 over 4 hours gives 75.0; with
        // amount 0 this is double division and yields infinity or NaN rather than throwing.
        unitPrice = NumberUtils.round(orderPrice / amount, 2);
        // An existing order shows only its date here, and a later time pick switches the label to
        // date plus time.
        timeText.setText(DateFormatUtils.formatTime(serviceTime, "yyyy/MM/dd"));
        hoursText.setText(String.valueOf(amount));
        addressText.setText(address);
        houseSquareEdit.setText(content.standard);
        remarkEdit.setText(content.remark);
    }

    public interface Callback {
        void content(int searchHour, String homeSquareString, String address, double priceTotal, String remark, long serviceTime);
    }
}
