/*
 * Runs the screen where a user fills in and publishes a service order priced by the hour: a start
 * time, a duration, a city and district, an address, a home size and a remark. The time picker
 * opens directly in onClick. Hours, cities and districts are requested from the presenter, which
 * answers through showHours, showCities or showDistricts. The index picked in each picker goes
 * back to the presenter, which updates the model and calls the matching show method to refresh the
 * text views. Submitting is left to the presenter.
 */
package com.module.customer.mvp.require.temporary;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.StatusBarUtil;
import com.module.customer.R;
import com.module.customer.bean.EnableCityBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TemporaryActivity extends BaseMVPActivity<TemporaryContract.View2, TemporaryModel, TemporaryPresenter> implements ToolbarHost, TemporaryContract.View2 {

    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.hours_text)
    TextView hoursText;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.country_text)
    TextView countryText;
    @BindView(R.id.country_edit)
    EditText countryEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.house_square_edit)
    EditText houseSquareEdit;
    @BindView(R.id.price_text)
    TextView priceText;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.text_desc)
    TextView textDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_require_publish_temporary;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        //设置toolbar颜色
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置状态栏颜色
        if (StatusBarUtil.isSupported(this)) {
            StatusBarUtil.setColor(this, Color.WHITE);
        }

        // The district is chosen only through countryText's picker, so the free-text district
        // field is hidden.
        countryEdit.setVisibility(View.GONE);
        // Typed fields are pushed to the presenter through watchers instead of being read at
        // submit time, so the model holds the text that validateInput and createOrder later read.
        addressEdit.addTextChangedListener(new DelayedTextWatcher(this::onAddressChanged));
        houseSquareEdit.addTextChangedListener(new DelayedTextWatcher(this::onHouseSquareChanged));
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(this::onRemarkChanged));
    }

    private void onAddressChanged(String text) {
        presenter.setAddress(text);
    }

    private void onHouseSquareChanged(String text) {
        presenter.setHouseSquare(text);
    }

    private void onRemarkChanged(String text) {
        presenter.setRemark(text);
    }

    @OnClick({R.id.time_text, R.id.hours_text, R.id.city_text, R.id.country_text, R.id.btn_confirm})
    public void onClick(View view) {
        // The keyboard is closed first so that a picker or dialog opened below is not covered by
        // an input method left open by one of the three edit fields.
        hideKeyboard();
        if (view.getId() == R.id.time_text) {
            // A new picker is built on each tap. The range starts at the current moment and has no
            // end, so past times cannot be picked. Of the six field flags only the last is off,
            // which matches the minute-level format used in onTimeSelected.
            new TimePickerBuilder(this, this::onTimeSelected)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build().show();
        } else if (view.getId() == R.id.hours_text) {
            // Hours, cities and districts are not shown here; the presenter answers through
            // showHours, showCities or showDistricts.
            presenter.loadHours();
        } else if (view.getId() == R.id.city_text) {
            presenter.loadCities();
        } else if (view.getId() == R.id.country_text) {
            presenter.loadDistricts();
        } else if (view.getId() == R.id.btn_confirm) {
            presenter.submitOrder();
        }
    }

    /**
     * Stores the epoch milliseconds in the model and shows the same instant formatted down to
     * minutes.
     */
    private void onTimeSelected(Date date, View v) {
        presenter.setServiceTime(date.getTime());
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public void showHours(Integer[] items) {
        // The options come from TemporaryModel.HOURS, so the index picked maps straight back into
        // that array; index 0 is 2 hours.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, this::onHoursPicked)
                .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build();
        pvOptions.setPicker(Arrays.asList(items));
        pvOptions.show();
    }

    /**
     * Only the first index is used because each picker here is given a single list and so has one
     * column.
     */
    private void onHoursPicked(int options1, int options2, int options3, View v) {
        presenter.selectHours(options1);
    }

    @Override
    public void showCities(List<EnableCityBean> items) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, this::onCityPicked)
                .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build();
        // The list is passed as it is, and the presenter looks up the picked index in
        // model.cities.
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    private void onCityPicked(int options1, int options2, int options3, View v) {
        presenter.selectCity(options1);
    }

    @Override
    public void showCity(String city) {
        cityText.setText(city);
    }

    @Override
    public void showDistricts(List<EnableCityBean> items) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, this::onDistrictPicked)
                .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build();
        pvOptions.setPicker(items);
        pvOptions.show();
    }

    /**
     * The index refers to the children list of the city that was selected when showDistricts was
     * called.
     */
    private void onDistrictPicked(int options1, int options2, int options3, View v) {
        presenter.selectDistrict(options1);
    }

    @Override
    public void showDistrict(String district) {
        countryText.setText(district);
    }

    @Override
    public void showDesc(String desc) {
        // Fills the value into a formatted string resource; desc arrives as the model's unit price
        // rendered by String.valueOf, for example "50.0".
        textDesc.setText(getString(R.string.cus_text_temporary_clean_desc, desc));
    }

    @Override
    public void showRemark(String remark) {
        remarkEdit.setText(remark);
    }

    @Override
    public void showPrice(int hours, String price) {
        // The price arrives as text already rendered by the presenter; hours is converted here for
        // its own view.
        priceText.setText(price);
        hoursText.setText(String.valueOf(hours));
    }

    /**
     * Each edit field is handled separately because any one of them may hold focus.
     */
    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, addressEdit);
        KeyboardUtils.hideKeyboard(this, houseSquareEdit);
        KeyboardUtils.hideKeyboard(this, remarkEdit);
    }

}
