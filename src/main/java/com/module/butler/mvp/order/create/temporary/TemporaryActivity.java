/*
 * Collects a temporary-service order for a customer and hands every user choice to
 * TemporaryPresenter, which stores it in the model and calls back through the
 * TemporaryContract.View methods here to fill in text, price and pickers. Typed text reaches the
 * presenter through delayed text watchers. Pickers return only a selected index, which the
 * presenter resolves against its own lists. The customer comes back from ContactActivity as an
 * activity result under request code 1. The two bottom buttons share one click handler and differ
 * only in the flag passed to onSubmit.
 */
package com.module.butler.mvp.order.create.temporary;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.common.bean.CustomerBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TemporaryActivity extends BaseMVPActivity<TemporaryContract.View, TemporaryModel, TemporaryPresenter>
        implements ToolbarHost, TemporaryContract.View {
    @BindView(R2.id.address_edit)
    EditText addressEdit;
    @BindView(R2.id.customer_text)
    TextView customerText;
    @BindView(R2.id.city_text)
    TextView cityText;
    @BindView(R2.id.country_text)
    TextView countryText;
    @BindView(R2.id.hours_text)
    TextView hoursText;
    @BindView(R2.id.time_text)
    TextView timeText;
    @BindView(R2.id.price_text)
    TextView priceText;
    @BindView(R2.id.remark_edit)
    EditText remarkEdit;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;
    @BindView(R2.id.house_square_edit)
    EditText houseSquareEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_for_customer_temporary;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);

        // Each edit field reaches the model only through these callbacks, so validate() and the
        // order parameters see whatever text the last watcher callback delivered.
        addressEdit.addTextChangedListener(new DelayedTextWatcher(this::onAddressChanged));
        houseSquareEdit.addTextChangedListener(new DelayedTextWatcher(this::onHouseSquareChanged));
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(this::onRemarkChanged));
    }

    private void onAddressChanged(String address) {
        presenter.setAddress(address);
    }

    private void onHouseSquareChanged(String houseSquare) {
        presenter.setHouseSquare(houseSquare);
    }

    private void onRemarkChanged(String remark) {
        presenter.setRemark(remark);
    }

    /**
     * btn_save has no field of its own; it is wired here only so that it reaches onSubmit(true).
     */
    @OnClick({R2.id.customer_text, R2.id.time_text, R2.id.hours_text, R2.id.city_text, R2.id.country_text, R2.id.btn_submit, R2.id.btn_save})
    public void onClick(View v) {
        // The keyboard is closed first so it does not sit over the picker or the screen that opens
        // next.
        hideKeyboard();

        if (v.getId() == R.id.customer_text) {
            // Request code 1 must match the check in onActivityResult, or the chosen customer is
            // ignored.
            ActivityLauncher.startActivityForResultWithBundle(this, ContactActivity.class,
                    BundleBuilder.of("id", 0),
                    1);
        } else if (v.getId() == R.id.time_text) {
            // The date passed here goes straight to onTimeSelected.
            new TimePickerBuilder(this, (date, view) -> {
                onTimeSelected(date, view);
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build()
                    .show();
        } else if (v.getId() == R.id.hours_text) {
            presenter.onHoursClick();
        } else if (v.getId() == R.id.city_text) {
            presenter.onCityClick();
        } else if (v.getId() == R.id.country_text) {
            presenter.onCountryClick();
        } else if (v.getId() == R.id.btn_save) {
            presenter.onSubmit(true);
        } else if (v.getId() == R.id.btn_submit) {
            presenter.onSubmit(false);
        }
    }

    /**
     * The epoch milliseconds are stored as they are; any non-zero value passes the serviceTime
     * check in validate().
     */
    private void onTimeSelected(Date date, View view) {
        presenter.setServiceTime(date.getTime());
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public void showHourPicker(Integer[] hours) {
        // Only the first column is used, and its index points into the same array that was passed
        // in, which the presenter reads from TemporaryModel.HOURS.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            onHourSelected(options1, options2, options3, view);
        }).setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();

        optionsPickerView.setPicker(Arrays.asList(hours));
        optionsPickerView.show();
    }

    private void onHourSelected(int options1, int options2, int options3, View view) {
        presenter.onHourSelected(options1);
    }

    @Override
    public void showCityPicker(List<EnableCityBean> cities) {
        // The list shown here is model.cities itself, so the index handed back to onCitySelected
        // points into that same list.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            onCitySelected(options1, options2, options3, view);
        }).setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();

        optionsPickerView.setPicker(cities);
        optionsPickerView.show();
    }

    private void onCitySelected(int options1, int options2, int options3, View view) {
        presenter.onCitySelected(options1);
    }

    @Override
    public void setCityText(String text) {
        cityText.setText(text);
    }

    @Override
    public void showCountryPicker(List<EnableCityBean> districts) {
        // The districts are the chosen city's children list, and onCountrySelected looks the index
        // up in that list.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            onCountrySelected(options1, options2, options3, view);
        }).setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();

        optionsPickerView.setPicker(districts);
        optionsPickerView.show();
    }

    private void onCountrySelected(int options1, int options2, int options3, View view) {
        presenter.onCountrySelected(options1);
    }

    @Override
    public void setCountryText(String text) {
        countryText.setText(text);
    }

    @Override
    public void showPrice(int hours, String price) {
        // Both fields are rewritten on every hour selection, so the hour count shown always
        // matches the price it produced.
        priceText.setText(price);
        hoursText.setText(String.valueOf(hours));
    }

    @Override
    public void setRemark(String remark) {
        remarkEdit.setText(remark);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled or empty result leaves the previous customer
        // in place.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            CustomerBean customerBean = data.getParcelableExtra("bundle_data");
            presenter.setCustomer(customerBean);
            customerText.setText(customerBean.nickName);
            // When gradeCode is "0" the submit button is hidden, so such a customer can only go
            // through save, which asks for confirmation in the presenter.
            btnSubmit.setVisibility("0".equals(customerBean.gradeCode) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Focus may sit in any of the three edit fields, so all three are cleared.
     */
    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, addressEdit);
        KeyboardUtils.hideKeyboard(this, houseSquareEdit);
        KeyboardUtils.hideKeyboard(this, remarkEdit);
    }
}
