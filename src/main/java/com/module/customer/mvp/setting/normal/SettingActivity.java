/*
 * Edits the customer's profile. showUserInfo fills the form, and the pickers for gender, birthday
 * and area pass their choice to the presenter as soon as it is made. The three image slots start
 * an image pick, and the picked local path goes to the presenter and is previewed at once. The
 * typed fields are only read when confirm is pressed, just before saveProfile. For the area,
 * showAreas goes to the presenter, showCityPicker builds the picker from the lists it is given,
 * and a picked row goes back through selectArea.
 */
package com.module.customer.mvp.setting.normal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.DateFormatUtils;
import com.google.common.base.Joiner;
import com.module.common.bean.AreaCityBean;
import com.module.common.enums.Gender;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.CustomerUserBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 页面：个人资料设置。Edits go to the presenter, which keeps them in the model until save.
 */
public class SettingActivity extends BaseMVPActivity<SettingContract.SettingView, SettingModel, SettingPresenter>
        implements ToolbarHost, SettingContract.SettingView {

    /**
     * Request codes of the three image picks.
     */
    private static final int REQUEST_PORTRAIT = 1;
    /**
     * Each code comes back in onActivityResult to tell which image slot the picked path belongs
     * to.
     */
    private static final int REQUEST_ID_FRONT = 2;
    private static final int REQUEST_ID_REVERSE = 3;

    @BindView(R2.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R2.id.nickname_edit)
    EditText nicknameEdit;
    @BindView(R2.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R2.id.mobile_text)
    TextView mobileText;
    @BindView(R2.id.sex_text)
    TextView sexText;
    @BindView(R2.id.birthday_text)
    TextView birthdayText;
    @BindView(R2.id.cert_no_edit)
    EditText certNoEdit;
    @BindView(R2.id.email_edit)
    EditText emailEdit;
    @BindView(R2.id.address_text)
    TextView addressText;
    @BindView(R2.id.address_edit)
    EditText addressEdit;
    @BindView(R2.id.id_card_front_img)
    ImageView idCardFront;
    @BindView(R2.id.id_card_reverse_img)
    ImageView idCardReverse;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_setting;
    }

    @OnClick({R2.id.img_portrait, R2.id.sex_text, R2.id.birthday_text, R2.id.address_text,
            R2.id.id_card_front_img, R2.id.id_card_reverse_img, R2.id.btn_confirm})
    public void onClick(View v) {
        // Each clickable view has its own branch, and a click on an id not listed here does
        // nothing.
        int id = v.getId();
        if (id == R.id.img_portrait) {
            pickImage(REQUEST_PORTRAIT);
        } else if (id == R.id.id_card_front_img) {
            pickImage(REQUEST_ID_FRONT);
        } else if (id == R.id.id_card_reverse_img) {
            pickImage(REQUEST_ID_REVERSE);
        } else if (id == R.id.sex_text) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onSexSelected)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build();
            pickerView.setPicker(Gender.genders);
            pickerView.show();
        } else if (id == R.id.birthday_text) {
            // The six flags show year, month and day and hide hour, minute and second.
            new TimePickerBuilder(this, this::onBirthdaySelected)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build()
                    .show();
        } else if (id == R.id.address_text) {
            presenter.showAreas();
        } else if (id == R.id.btn_confirm) {
            // The typed fields are handed over on save; the pickers have set theirs already.
            presenter.setNickName(nicknameEdit.getText().toString());
            presenter.setRealName(realNameEdit.getText().toString());
            presenter.setCertNo(certNoEdit.getText().toString());
            presenter.setEmail(emailEdit.getText().toString());
            presenter.setAddress(addressEdit.getText().toString());
            // saveProfile runs only after all five setters, so it sees the current text of every
            // field.
            presenter.saveProfile();
        }
    }

    private void pickImage(int requestCode) {
        // At most one image can be chosen, and the result arrives in onActivityResult under the
        // given request code.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(requestCode);
    }

    /**
     * Gender codes are 1 and 2, in the order of Gender.genders.
     */
    private void onSexSelected(int options1, int options2, int options3, View v) {
        // options1 is the row index, so row 0 maps to the first Gender entry.
        Gender.GenderBean gender = Gender.genders.get(options1);
        presenter.setSex(gender.code);
        sexText.setText(gender.name);
    }

    private void onBirthdaySelected(Date date, View v) {
        // The date is stored and shown as the same year-month-day text, with no time part.
        String birthday = DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd");
        presenter.setBirthday(birthday);
        birthdayText.setText(birthday);
    }

    private void onAreaSelected(int options1, int options2, int options3, View v) {
        // The indexes follow the picker's linked lists: options1 picks a province, options2 picks
        // a city in that province's list, and options3 picks an entry of countries for that city.
        presenter.selectArea(options1, options2, options3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and leaves the stored path and preview unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> selected = Matisse.obtainPathResult(data);
        // An empty or null result is ignored in the same way.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // Local paths are uploaded by the model when the profile is saved.
        String path = selected.get(0);
        // The request code chooses the slot: 1 is the portrait, 2 the front of the ID card and 3
        // its reverse; any other code is ignored.
        if (requestCode == REQUEST_PORTRAIT) {
            presenter.setAvatar(path);
            // Only the portrait is cropped to a circle, which matches how showUserInfo draws the
            // avatar.
            GlideUtils.with(this).load(new File(path)).transform(new CircleTransform()).into(imgPortrait);
        } else if (requestCode == REQUEST_ID_FRONT) {
            presenter.setIdCardFront(path);
            GlideUtils.with(this).load(new File(path)).into(idCardFront);
        } else if (requestCode == REQUEST_ID_REVERSE) {
            presenter.setIdCardReverse(path);
            GlideUtils.with(this).load(new File(path)).into(idCardReverse);
        }
    }

    @Override
    public void showUserInfo(CustomerUserBean user) {
        // The default portrait is shown while the avatar loads and if it fails to load.
        GlideUtils.with(this).load(user.avatar)
                .placeholder(R.mipmap.cus_default_portrait)
                .error(R.mipmap.cus_default_portrait)
                .transform(new CircleTransform())
                .into(imgPortrait);
        nicknameEdit.setText(user.nickName);
        realNameEdit.setText(user.realName);
        mobileText.setText(user.mobile);
        certNoEdit.setText(user.certno);
        emailEdit.setText(user.email);
        addressEdit.setText(user.address);
        birthdayText.setText(user.birthday);
        // Cleared first, so that a sex code with no match in Gender.genders, such as 0, leaves the
        // field blank instead of showing an earlier value.
        sexText.setText("");
        for (Gender.GenderBean gender : Gender.genders) {
            if (gender.code == user.sex) {
                sexText.setText(gender.name);
            }
        }
        // Null parts are dropped and the rest are joined with no separator, so province A, no city
        // and country C show as AC.
        addressText.setText(Joiner.on("").skipNulls().join(user.provinceName, user.cityName, user.countryName));
        // The ID card images have no placeholder, unlike the portrait.
        GlideUtils.with(this).load(user.idCardFront).into(idCardFront);
        GlideUtils.with(this).load(user.idCardReverse).into(idCardReverse);
    }

    @Override
    public void showCityPicker(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                               List<List<List<AreaCityBean>>> countries) {
        // The area tree loads in the background; until it is there the picker is not shown.
        if (provinces == null) {
            return;
        }
        // A new picker is built on each call, so it always shows the lists passed in.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onAreaSelected)
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();
        pickerView.setPicker(provinces, cities, countries);
        pickerView.show();
    }

    @Override
    public void showUsualPlace(String place) {
        addressText.setText(place);
    }

    @Override
    public void resetEditState() {
        // Focus is cleared from every edit field before the success toast is shown.
        nicknameEdit.clearFocus();
        realNameEdit.clearFocus();
        certNoEdit.clearFocus();
        emailEdit.clearFocus();
        addressEdit.clearFocus();
        ToastUtils.showToastIfNotEmpty(this, "保存成功");
    }
}
