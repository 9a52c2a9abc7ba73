/*
 * Butler profile form: text fields are read only when submit is tapped, while pickers and image
 * choices pass each value to the presenter as soon as it is chosen. Image picks go through Matisse
 * with one request code per slot, and onActivityResult routes the returned path back by that code.
 * The birthplace picker opens only after the presenter has loaded the area tree and called
 * showAreas. showUser fills every field from a loaded profile, and showType pre-fills the mobile
 * number for registration.
 */
package com.module.butler.mvp.set;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.IdCardHelper;
import com.base.core.util.DateFormatUtils;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.ButlerUserBean;
import com.module.common.bean.AreaCityBean;
import com.module.common.enums.EducationLevel;
import com.module.common.enums.Gender;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Butler profile screen: registration (dataType 1), awaiting review (2) or editing the profile
 * (0). The presenter's model holds the picked values until submit.
 */
public class SettingActivity extends BaseMVPActivity<SettingContract.SettingView, SettingModel, SettingPresenter>
        implements ToolbarHost, SettingContract.SettingView {

    /**
     * Request codes of the three image picks.
     */
    private static final int REQUEST_PORTRAIT = 1;
    private static final int REQUEST_ID_FRONT = 2;
    private static final int REQUEST_ID_REVERSE = 3;

    /**
     * Not bound in this class; showType checks it for null before reading the mobile number.
     */
    UserSession cache;

    @BindView(R2.id.portrait_layout)
    LinearLayout portraitLayout;
    @BindView(R2.id.img_portrait)
    ImageView imgPortrait;
    @BindView(R2.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R2.id.nickname_edit)
    EditText nicknameEdit;
    @BindView(R2.id.birthday_layout)
    LinearLayout birthdayLayout;
    @BindView(R2.id.birthday_text)
    TextView birthdayText;
    @BindView(R2.id.phone_edit)
    EditText phoneEdit;
    @BindView(R2.id.sex_layout)
    LinearLayout sexLayout;
    @BindView(R2.id.sex_text)
    TextView sexText;
    @BindView(R2.id.email_edit)
    EditText emailEdit;
    @BindView(R2.id.born_place_layout)
    LinearLayout bornPlaceLayout;
    @BindView(R2.id.born_place_text)
    TextView bornPlaceText;
    @BindView(R2.id.cert_no_edit)
    EditText certNoEdit;
    @BindView(R2.id.education_layout)
    LinearLayout educationLayout;
    @BindView(R2.id.education_text)
    TextView educationText;
    @BindView(R2.id.school_edit)
    EditText schoolEdit;
    @BindView(R2.id.word_exp_edit)
    EditText wordExpEdit;
    @BindView(R2.id.reason_edit)
    EditText reasonEdit;
    @BindView(R2.id.text_reason_length)
    TextView textReasonLength;
    @BindView(R2.id.upload_text_front)
    TextView uploadFront;
    @BindView(R2.id.id_card_front_img)
    ImageView idCardFront;
    @BindView(R2.id.upload_text_reverse)
    TextView uploadReverse;
    @BindView(R2.id.id_card_reverse_img)
    ImageView idCardReverse;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_setting;
    }

    @Override
    protected void initViews() {
        // Sets the counter to zero before any typing, since the watcher only updates it on
        // changes.
        textReasonLength.setText(getString(R.string.but_text_remark_length, 0));
        // The watcher hands the text as a String to updateReasonLength, which redraws the count.
        reasonEdit.addTextChangedListener(new DelayedTextWatcher(this::updateReasonLength));
    }

    private void updateReasonLength(String s) {
        // String.length counts UTF-16 units, so an emoji of two surrogate chars raises the count
        // by 2.
        textReasonLength.setText(getString(R.string.but_text_remark_length, s.length()));
    }

    @OnClick({R2.id.portrait_layout, R2.id.birthday_layout, R2.id.sex_layout, R2.id.born_place_layout,
            R2.id.education_layout, R2.id.upload_text_front, R2.id.upload_text_reverse, R2.id.btn_submit})
    public void onClick(View v) {
        // The annotation needs R2 constants, but getId returns the runtime R ids, so the
        // comparisons use R.
        int id = v.getId();
        if (id == R.id.portrait_layout) {
            // Each image slot has its own request code, which is the only thing onActivityResult
            // uses to decide where the returned path goes.
            pickImage(REQUEST_PORTRAIT);
        } else if (id == R.id.upload_text_front) {
            pickImage(REQUEST_ID_FRONT);
        } else if (id == R.id.upload_text_reverse) {
            pickImage(REQUEST_ID_REVERSE);
        } else if (id == R.id.birthday_layout) {
            // The six flags select which picker columns show; only the first three, the date part,
            // are on, so no time of day is chosen.
            new TimePickerBuilder(this, this::onBirthdaySelected)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build()
                    .show();
        } else if (id == R.id.sex_layout) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onSexSelected)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build();
            // The list position picked here comes back as options1 in onSexSelected and indexes
            // this same list.
            pickerView.setPicker(Gender.genders);
            pickerView.show();
        } else if (id == R.id.born_place_layout) {
            // No picker is opened here; the presenter loads the areas and answers through
            // showAreas.
            presenter.loadAreas();
        } else if (id == R.id.education_layout) {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onEducationSelected)
                    .setCancelColor(Color.parseColor("#595757"))
                    .setSubmitColor(Color.parseColor("#595757"))
                    .build();
            // The array is wrapped in a list in its own order, so the picked index lines up with
            // levelNames in onEducationSelected.
            pickerView.setPicker(Arrays.asList(EducationLevel.levelNames));
            pickerView.show();
        } else if (id == R.id.btn_submit) {
            // Only the free-text fields are collected here; birthday, sex, education, birthplace
            // and the three images already reached the presenter when they were picked.
            presenter.saveProfile(
                    realNameEdit.getText().toString(),
                    nicknameEdit.getText().toString(),
                    phoneEdit.getText().toString(),
                    emailEdit.getText().toString(),
                    certNoEdit.getText().toString(),
                    schoolEdit.getText().toString(),
                    wordExpEdit.getText().toString(),
                    reasonEdit.getText().toString());
        }
    }

    /**
     * At most one item can be selected, which is why onActivityResult takes only the first path.
     */
    private void pickImage(int requestCode) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .forResult(requestCode);
    }

    private void onBirthdaySelected(Date date, View v) {
        // One formatted string goes both to the presenter and to the screen, e.g. 5 March 1990
        // becomes "1990/03/05".
        String birthday = DateFormatUtils.formatTime(date.getTime(), "yyyy/MM/dd");
        presenter.setBirthday(birthday);
        birthdayText.setText(birthday);
    }

    /**
     * Gender codes are 1 and 2, in the order of Gender.genders.
     */
    private void onSexSelected(int options1, int options2, int options3, View v) {
        Gender.GenderBean gender = Gender.genders.get(options1);
        presenter.setSex(gender.code);
        sexText.setText(gender.name);
    }

    /**
     * Education levels count from 1 in the order of EducationLevel.levelNames; 0 means none.
     */
    private void onEducationSelected(int options1, int options2, int options3, View v) {
        // Worked example: picking the third name, index 2, sends level 3 and shows levelNames[2].
        presenter.setEducation(options1 + 1);
        educationText.setText(EducationLevel.levelNames[options1]);
    }

    private void onAreaSelected(int options1, int options2, int options3, View v) {
        // Only the three raw indices are passed on; the birthplace text is updated when the
        // presenter calls back, not here.
        presenter.selectArea(options1, options2, options3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the stored path and the preview unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> selected = Matisse.obtainPathResult(data);
        // Both a null and an empty result are ignored, so a pick that returns no path changes
        // nothing.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        String path = selected.get(0);
        if (requestCode == REQUEST_PORTRAIT) {
            presenter.setAvatar(path);
            // The local file is previewed at once, while the presenter keeps only its path.
            GlideUtils.with(this).load(new File(path)).into(imgPortrait);
        } else if (requestCode == REQUEST_ID_FRONT) {
            presenter.setIdCardFront(path);
            GlideUtils.with(this).load(new File(path)).into(idCardFront);
        } else if (requestCode == REQUEST_ID_REVERSE) {
            presenter.setIdCardReverse(path);
            GlideUtils.with(this).load(new File(path)).into(idCardReverse);
        }
    }

    @Override
    public void showUser(ButlerUserBean userBean, int type) {
        GlideUtils.with(this).load(userBean.avatar).into(imgPortrait);
        realNameEdit.setText(userBean.realName);
        nicknameEdit.setText(userBean.nickName);
        phoneEdit.setText(userBean.mobile);
        emailEdit.setText(userBean.email);
        certNoEdit.setText(userBean.certNo);
        schoolEdit.setText(userBean.school);
        wordExpEdit.setText(userBean.workExperience);
        reasonEdit.setText(userBean.applyReason);
        // Every gender is checked; a sex code matching none leaves the sex text as it was.
        for (Gender.GenderBean gender : Gender.genders) {
            if (gender.code == userBean.sex) {
                sexText.setText(gender.name);
            }
        }
        educationText.setText(EducationLevel.getLevelName(userBean.education));
        // Null parts are dropped and no separator is used, e.g. a province "A", city "B" and null
        // district show as "AB".
        bornPlaceText.setText(Joiner.on("").skipNulls().join(userBean.provinceName, userBean.cityName, userBean.countryName));
        // The birthday is read from the ID number, not from a bean field, and is only displayed;
        // presenter.setBirthday is not called here.
        if (!Strings.isNullOrEmpty(userBean.certNo)) {
            // The helper's yyyyMMdd result is converted for display, e.g. "19900305" becomes
            // "1990/03/05".
            birthdayText.setText(DateFormatUtils.convertDateFormat(IdCardHelper.getBirthday(userBean.certNo), "yyyyMMdd", "yyyy/MM/dd"));
        }
        GlideUtils.with(this).load(userBean.idCardFront).into(idCardFront);
        GlideUtils.with(this).load(userBean.idCardReverse).into(idCardReverse);
    }

    /**
     * The presenter reports the chosen birthplace (province, city and district joined) here.
     */
    @Override
    public void showError(String message) {
        bornPlaceText.setText(message);
    }

    @Override
    public void showAreas(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities, List<List<List<AreaCityBean>>> countries) {
        // The area tree loads in the background; until it is there the picker is not shown.
        if (provinces == null) {
            return;
        }
        // The three lists are linked levels: cities.get(i) holds the cities of province i, and
        // countries the districts below them.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, this::onAreaSelected)
                .setCancelColor(Color.parseColor("#595757"))
                .setSubmitColor(Color.parseColor("#595757"))
                .build();
        pickerView.setPicker(provinces, cities, countries);
        pickerView.show();
    }

    /**
     * Registration starts with the mobile number the butler logged in with.
     */
    @Override
    public void showType(int dataType) {
        // Other data types leave the phone field to showUser or to the user.
        if (dataType == 1 && cache != null) {
            phoneEdit.setText(cache.getMobile());
        }
    }
}
