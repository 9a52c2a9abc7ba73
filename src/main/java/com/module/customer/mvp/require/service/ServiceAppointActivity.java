/*
 * Screen for booking a service: the user picks a time, types a remark, picks a city and confirms.
 * Each input goes straight to ServiceAppointPresenter, which stores it on the model. The presenter
 * calls back into showCities, showAddress and showTitle, and clicks on the time, address and
 * confirm views all arrive through onClick.
 */
package com.module.customer.mvp.require.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.util.DateFormatUtils;
import com.module.customer.R;
import com.module.customer.bean.EnableCityBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.tencent.qcloud.uikit.common.component.datepicker.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceAppointActivity extends BaseMVPActivity<ServiceAppointContract.View2, ServiceAppointModel, ServiceAppointPresenter>
        implements ToolbarHost, ServiceAppointContract.View2 {

     @BindView(R.id.time_text) TextView timeText;
     @BindView(R.id.remark_edit) EditText remarkEdit;
     @BindView(R.id.address_text) TextView addressText;

    @Override protected int getLayoutId() {
        return R.layout.cus_activity_service_appoint;
    }

    @Override
    protected void initViews() {
        // The remark reaches the presenter through DelayedTextWatcher rather than being read at
        // submit, so the model holds whatever text the watcher last delivered.
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(this::onRemarkChanged));
    }

    private void onRemarkChanged(String text) {
        presenter.setRequirementJson(text);
    }

    @OnClick({R.id.time_text, R.id.address_text, R.id.btn_confirm})
    public void onClick(View v) {
        // Runs for all three clicks, so the keyboard is hidden before a picker opens or the form
        // is submitted.
        hideKeyboard();
        if (v.getId() == R.id.time_text) {
            // setRangDate gets the current time as its start and null as its end. The last of the
            // six type flags is off, which matches the minute-level format used in onTimePicked.
            TimePickerView timePicker = new TimePickerBuilder(ServiceAppointActivity.this, this::onTimePicked)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                    .build();
            timePicker.show();
        } else if (v.getId() == R.id.address_text) {
            // This does not fetch; the presenter shows the list the model cached after onCreate's
            // load.
            presenter.loadCities();
        } else if (v.getId() == R.id.btn_confirm) {
            // The presenter validates before any request goes out.
            presenter.submit();
        }
    }

    private void onTimePicked(Date date, View v) {
        // Stores epoch milliseconds; any non-zero value satisfies the model's time check.
        presenter.setRequirementTime(date.getTime());
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, remarkEdit);
    }

    @Override
    public void showCities(List<EnableCityBean> cities) {
        OptionsPickerView cityPicker = new OptionsPickerBuilder(this, this::onCityPicked)
                .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                .build();
        // The picker lists cities in the given order, so the index returned to onCityPicked
        // matches model.cities.
        cityPicker.setPicker(cities);
        cityPicker.show();
    }

    /**
     * Only the first-level index is used, since the picker is given a single-level list.
     */
    private void onCityPicked(int index, int options2, int options3, View v) {
        presenter.selectCity(index);
    }

    @Override public void showAddress(String address) {
        addressText.setText(address);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }
}
