/*
 * Inline form for changing an order's service time, city and remark. setOrderContent() fills the
 * fields and supplies the city options, and the time and city pickers overwrite time and cityId as
 * the user picks. Tapping update runs validate(), passes the three values to the Callback and
 * hides the view; cancel only hides it.
 */
package com.module.customer.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.base.core.helper.ToastUtils;
import com.base.core.util.DateFormatUtils;
import com.google.common.base.Strings;
import com.module.customer.R;
import com.module.customer.bean.EnableCityBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：订单修改.
 */
public class OrderModifyRequireView extends FrameLayout {

    /**
     * Optional; when it is null, update still hides the view but reports nothing.
     */
    private Callback callback;

    TextView timeText;
    TextView addressText;
    EditText remarkEdit;

    /**
     * cityId and time hold the chosen values; time is epoch milliseconds, and 0 means no time
     * chosen, which validate() rejects.
     */
    private String cityId;
    private long time;
    /**
     * Options for the city picker, set only by setOrderContent(); picked indexes are looked up in
     * this list.
     */
    private List<EnableCityBean> cityList;


    public OrderModifyRequireView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public OrderModifyRequireView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderModifyRequireView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the layout is inflated into this FrameLayout and the field
     * views exist from construction on.
     */
    protected void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cus_order_modify_require, this);

        timeText = findViewById(R.id.time_text);
        timeText.setOnClickListener(this::showTimePicker);

        findViewById(R.id.btn_update).setOnClickListener(this::onUpdateClick);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

        addressText = findViewById(R.id.address_text);
        addressText.setOnClickListener(this::showCityPicker);
        remarkEdit = findViewById(R.id.remark_edit);
    }

    private void showTimePicker(View v) {
        // The range starts at the current calendar time; of the six type flags, only the last is
        // switched off.
        new TimePickerBuilder(getContext(), this::onTimeSelected).setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build()
                .show();
    }

    private void onTimeSelected(Date date, View v) {
        // Stores the raw epoch milliseconds for the callback and shows the same instant to the
        // minute.
        time = date.getTime();
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
    }

    private void onUpdateClick(View v) {
        // validate() returns null only when both time and cityId are set; otherwise its message
        // goes to the toast helper, and a true result stops the update with the view still shown.
        if (ToastUtils.showToastIfNotEmpty(getContext(), validate())) {
            return;
        }

        if (callback != null) {
            callback.content(time, cityId, remarkEdit.getText().toString());
        }

        setVisibility(GONE);
    }

    private void onCancelClick(View v) {
        setVisibility(GONE);
    }

    //选择城市
    private void showCityPicker(View v) {

        OptionsPickerView<EnableCityBean> pickerView = new OptionsPickerBuilder(getContext(), this::onCityPicked)
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.cusLightBlack))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.cusLightBlack))
                .build();

        // Passes cityList as a single level of options, so only the first index of a pick carries
        // meaning.
        pickerView.setPicker(cityList);
        pickerView.show();
    }

    private void onCityPicked(int options1, int options2, int options3, View v) {
        // Only options1 is read: picking the third entry sets cityId to cityList.get(2).id and
        // shows that entry's title.
        cityId = cityList.get(options1).id;
        addressText.setText(cityList.get(options1).title);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Returns the first failing rule's message or null; time is checked before city, so when both
     * are unset only the time message appears.
     */
    private String validate() {

        if (time == 0) {
            return "请选择需求时间";
        }

        if (Strings.isNullOrEmpty(cityId)) {
            return "请选择城市";
        }

        return null;
    }


    /**
     * Fills the form from an existing order. A non-zero time and a non-empty cityId already pass
     * validate(), and the cities become the city picker's options.
     */
    public void setOrderContent(long time, String cityId, String address, String remark, List<EnableCityBean> cities) {
        this.cityList = cities;
        this.time = time;
        this.cityId = cityId;

        addressText.setText(address);
        timeText.setText(DateFormatUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss"));
        remarkEdit.setText(remark);
    }

    public interface Callback {
        void content(long serviceTime, String cityId, String remark);
    }
}
