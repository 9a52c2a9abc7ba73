/*
 * Collects the inputs for a new order (customer, service date, city and remark) and passes each
 * one to the presenter, which stores them in the model and submits them. Taps on the bound views
 * all go through one click handler. The customer row opens the contact screen with request code 1.
 * The time row opens a date picker. The address row asks the presenter to show the cached city
 * list. The two buttons submit with or without the confirmation path. The presenter answers
 * through showCities, showAddress and showModule, and the picked customer comes back in
 * onActivityResult.
 */
package com.module.butler.mvp.order.create.require;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.EnableCityBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.common.bean.CustomerBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RequireActivity extends BaseMVPActivity<RequireContract.RequireView, RequireModel, RequirePresenter>
        implements ToolbarHost, RequireContract.RequireView {

    @BindView(R2.id.customer_text)
    TextView customerText;
    @BindView(R2.id.module_layout)
    ConstraintLayout moduleLayout;
    @BindView(R2.id.module_text)
    TextView moduleText;
    @BindView(R2.id.time_text)
    TextView timeText;
    @BindView(R2.id.remark_edit)
    EditText remarkEdit;
    @BindView(R2.id.remark_length_text)
    TextView remarkLengthText;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;
    @BindView(R2.id.address_text)
    TextView addressText;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_for_customer_require;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        // Seeds the counter with 0 so it shows a value before the watcher has reported any text.
        remarkLengthText.setText(getString(R.string.but_text_remark_length, 0));
        // The watcher's callback receives the current text as a String. Each callback both stores
        // the remark and refreshes the counter.
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(s -> this.updateRemarkLength(s)));
    }

    /**
     * Keeps the presenter's remark and the visible counter in step. The count is s.length(), so
     * typing "abc" shows 3.
     */
    private void updateRemarkLength(String s) {
        presenter.setRemark(s);
        remarkLengthText.setText(this.getString(R.string.but_text_remark_length, s.length()));
    }

    /**
     * The binding attaches listeners to views found by R.id, so comparing getId against R.id
     * values matches the same five views the annotation lists by R2 id.
     */
    @OnClick({R2.id.customer_text, R2.id.time_text, R2.id.btn_submit, R2.id.address_text, R2.id.btn_save}) public void onClick(View view) {
        // Closes any keyboard opened by the remark field before a picker, another screen or a
        // dialog appears.
        hideKeyboard();

        if (view.getId() == R.id.customer_text) {
            // Request code 1 must match the check in onActivityResult, or the picked customer is
            // ignored.
            ActivityLauncher.startActivityForResultWithBundle(this, ContactActivity.class, BundleBuilder.of("id", 0), 1);
        } else if (view.getId() == R.id.time_text) {
            // Only the first three of the six column flags are on. The range starts now and has no
            // end, so earlier dates cannot be picked.
            new TimePickerBuilder(this, (date, view1) -> this.onTimeSelected(date, view1))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build().show();
        } else if (view.getId() == R.id.address_text) {
            // Makes no request here. The presenter shows the list that the model cached when the
            // load started in onCreate.
            presenter.loadCities();
        } else if (view.getId() == R.id.btn_save) {
            // true takes the save path, where a customer with gradeCode "0" must confirm first.
            // btn_submit passes false and creates the order directly.
            presenter.submit(true);
        } else if (view.getId() == R.id.btn_submit) {
            presenter.submit(false);
        }
    }

    /**
     * Stores the full epoch millis, which makes validateInput's zero check pass, while the label
     * shows only year/month/day.
     */
    private void onTimeSelected(Date date, View view) {
        presenter.setServiceTime(date.getTime());
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy/MM/dd"));
    }

    @Override
    public void showCities(List<EnableCityBean> cities) {
        // The city list becomes the picker's first-level data, and only option1 is used on
        // selection.
        OptionsPickerView cityPicker = new OptionsPickerBuilder(this, (option1, option2, option3, view) -> this.onCitySelected(option1, option2, option3, view))
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();
        cityPicker.setPicker(cities);
        cityPicker.show();
    }

    /**
     * The list is passed to setPicker as a single level, so the first index is enough. The
     * presenter looks the city up by this index in the same cached list.
     */
    private void onCitySelected(int option1, int option2, int option3, View view) {
        presenter.selectCity(option1);
    }

    @Override
    public void showAddress(String address) {
        // Receives the selected city's title from the presenter.
        addressText.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores other request codes, cancelled picks and a missing result intent.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The contact screen returns the customer under "bundle_data".
            CustomerBean customer = data.getParcelableExtra("bundle_data");
            presenter.setCustomer(customer);
            customerText.setText(customer.nickName);
            // gradeCode "0" hides the direct submit button and leaves only the save path, where
            // the presenter asks for confirmation. For example, "0" gives GONE, while "1" or null
            // gives VISIBLE.
            btnSubmit.setVisibility("0".equals(customer.gradeCode) ? View.GONE : View.VISIBLE);
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, remarkEdit);
    }

    @Override
    public void showModule(String text) {
        // Null or empty text hides the whole module row. The presenter sends "" when there are no
        // module items.
        moduleLayout.setVisibility(Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
        moduleText.setText(text);
    }
}
