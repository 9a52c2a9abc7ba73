/*
 * Shows the first-login screen, where a customer picks a gender and types a nickname. The gender
 * picker reports a row index, which is turned into a code for the presenter. The confirm button
 * hands the raw nickname text to the presenter, which trims and checks it before sending. The
 * presenter also calls showMobile with the login's number.
 */
package com.module.customer.mvp.setting.login;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.module.common.enums.Gender;
import com.module.customer.R;
import com.module.customer.R2;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

/**
 * 页面：首次登录设置 (intent "bundle_data" = the CustomerLogin of a customer without a nickname).
 */
public class LoginSetActivity extends BaseMVPActivity<LoginSetContract.LoginSetView, LoginSetModel, LoginSetPresenter>
        implements ToolbarHost, LoginSetContract.LoginSetView {

    @BindView(R2.id.mobile_text)
    TextView mobileText;
    @BindView(R2.id.nickname_edit)
    EditText nicknameEdit;
    @BindView(R2.id.sex_text)
    TextView sexText;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_login_set;
    }

    @OnClick({R2.id.sex_text, R2.id.btn_confirm})
    public void onClick(View v) {
        if (v.getId() == R.id.sex_text) {
            // A new picker is built on every tap, and the chosen row comes back through
            // onSexSelected.
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onSexSelected)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build();
            pickerView.setPicker(Gender.genders);
            pickerView.show();
        } else if (v.getId() == R.id.btn_confirm) {
            // The text goes over untrimmed; trimming and the empty check happen in the presenter's
            // submit.
            presenter.submit(nicknameEdit.getText().toString());
        }
    }

    /**
     * Gender codes are 1 and 2, in the order of Gender.genders.
     */
    private void onSexSelected(int options1, int options2, int options3, View v) {
        // options1 is the picked row, so row 0 gives the first entry of Gender.genders.
        Gender.GenderBean gender = Gender.genders.get(options1);
        // Only the code is kept for sending, and the name is only for display.
        presenter.setSex(gender.code);
        sexText.setText(gender.name);
    }

    @Override
    public void showMobile(String mobile) {
        mobileText.setText(mobile);
    }
}
