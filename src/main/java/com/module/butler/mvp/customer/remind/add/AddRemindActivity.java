/*
 * Form screen for a new reminder. Tapping the customer, time or kind field opens, in turn, the
 * contact screen for a result, a time picker or a one-column options picker. Each choice is
 * written into the presenter and echoed into the tapped field's text. Submit passes only the typed
 * content, because customer, time and kind are already held by the model. The customer comes back
 * through onActivityResult under request code 1 and the "bundle_data" key.
 */
package com.module.butler.mvp.customer.remind.add;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.util.DateFormatUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.common.bean.CustomerBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * New reminder for a customer: customer (picked from the contacts), time, kind and content.
 */
public class AddRemindActivity extends BaseMVPActivity<AddRemindContract.View, AddRemindModel, AddRemindPresenter>
        implements ToolbarHost, AddRemindContract.View {

    /**
     * Kinds in the order of their remindType values: 0 system, 1 phone.
     */
    private static final String[] REMIND_TYPES = {"系统提醒", "电话提醒"};

    /**
     * These fields are assigned by AddRemindActivity_ViewBinding, so they cannot be private.
     */
    @BindView(R2.id.customer_text)
    TextView customerText;
    @BindView(R2.id.time_text)
    TextView timeText;
    @BindView(R2.id.remind_type_text)
    TextView remindTypeText;
    @BindView(R2.id.content_edit)
    EditText contentEdit;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound below, or binding throws.
        return R.layout.but_act_add_remind;
    }

    @Override
    protected void initViews() {
        // Showing kind 0 matches the model, whose remindType starts at its default of 0, so an
        // untouched kind field saves as a system reminder.
        remindTypeText.setText(REMIND_TYPES[0]);
    }

    @OnClick({R2.id.customer_text, R2.id.time_text, R2.id.remind_type_text, R2.id.btn_submit})
    public void onClick(View v) {
        // Annotations need R2 ids, but at run time the clicked view's id is compared with the R
        // ids.
        if (v.getId() == R.id.customer_text) {
            // Request code 1 is the one onActivityResult checks; "id" 0 is passed to
            // ContactActivity in the bundle.
            ActivityLauncher.startActivityForResultWithBundle(this, ContactActivity.class, BundleBuilder.of("id", 0), 1);
        } else if (v.getId() == R.id.time_text) {
            // Year, month, day, hour and minute are shown and seconds are hidden; the earliest
            // selectable time is now, with no upper bound.
            new TimePickerBuilder(this, this::onTimeSelected)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .setRangDate(Calendar.getInstance(), null)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build()
                    .show();
        } else if (v.getId() == R.id.remind_type_text) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onTypeSelected)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build();
            // The list order equals the remindType values, so the picked index can be stored
            // directly.
            pickerView.setPicker(Arrays.asList(REMIND_TYPES));
            pickerView.show();
        } else if (v.getId() == R.id.btn_submit) {
            // The presenter refuses to save until a customer and a time have been chosen.
            presenter.saveRemind(contentEdit.getText().toString());
        }
    }

    private void onTimeSelected(Date date, View v) {
        // The time is stored as epoch milliseconds, and the presenter treats 0 as not yet chosen.
        presenter.setRemindTime(date.getTime());
        // Example: a pick of 5 March 2025, 14:30 shows as "2025/03/05 14:30".
        timeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy/MM/dd HH:mm"));
    }

    private void onTypeSelected(int options1, int options2, int options3, View v) {
        // With a single column only options1 matters; picking "电话提醒" gives 1, the phone reminder.
        presenter.setRemindType(options1);
        remindTypeText.setText(REMIND_TYPES[options1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A backed-out contact screen does not return RESULT_OK, so the earlier customer and its
        // text stay unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // "bundle_data" is the key ContactPresenter.selectContact uses for the picked
            // customer.
            CustomerBean customer = data.getParcelableExtra("bundle_data");
            // Only the id goes to the model; the nick name is just shown.
            presenter.setCustomer(customer.custId);
            customerText.setText(customer.nickName);
        }
    }
}
