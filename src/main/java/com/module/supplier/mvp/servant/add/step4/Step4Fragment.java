/*
 * Shows a servant's birth place, address, age, mobile, education, height and introduction, and
 * forwards each user action to Step4Presenter. Clicks on the birth place, education and next views
 * call presenter methods. The presenter answers through the View2 callbacks, which fill fields,
 * open pickers or navigate. Typed changes reach the presenter only through the text watchers that
 * showServantInfo attaches, so those fields report nothing until the first call to
 * showServantInfo.
 */
package com.module.supplier.mvp.servant.add.step4;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.module.common.bean.AreaCityBean;
import com.module.supplier.R;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own View2, so the presenter's view calls land directly on these methods and fields.
 */
public class Step4Fragment extends BaseMVPFragment<Step4Contract.View2, Step4Model, Step4Presenter> implements Step4Contract.View2 {
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.birth_place_text)
    TextView birthPlaceText;
    @BindView(R.id.detail_address_edit)
    EditText detailAddressEdit;
    @BindView(R.id.age_edit)
    EditText ageEdit;
    @BindView(R.id.education_text)
    TextView educationText;
    @BindView(R.id.height_edit)
    EditText heightEdit;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.introduce_length_text)
    TextView introduceLengthText;

    @Inject
    public Step4Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_4;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // Each click handler first hides the soft keyboard, always using ageEdit to find the
        // window, whichever field has focus.
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.goNext();
    }

    @OnClick(R.id.birth_place_text)
    public void chooseBirthPlace() {
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.openBirthPlacePicker();
    }

    @OnClick(R.id.education_text)
    public void chooseEducation() {
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.openEducationPicker();
    }

    @Override
    public void showServantInfo(String birthPlace, String detailAddress, String age, String mobile, String education, String height, String briefIntroduce) {
        birthPlaceText.setText(birthPlace);
        detailAddressEdit.setText(detailAddress);
        ageEdit.setText(age);
        mobileEdit.setText(mobile);
        educationText.setText(education);
        heightEdit.setText(height);
        introduceEdit.setText(briefIntroduce);

        // The counter uses the introduction's character count; briefIntroduce must be non-null
        // here, which the presenter ensures with nullToEmpty.
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, briefIntroduce.length()));

        // The watchers are attached only after the setText calls above, so filling the form does
        // not call the presenter setters or mark the model modified; each later edit goes through
        // DelayedTextWatcher to the matching on...Changed method.
        mobileEdit.addTextChangedListener(new DelayedTextWatcher(getViewLifecycleOwner(), this::onMobileChanged));
        ageEdit.addTextChangedListener(new DelayedTextWatcher(getViewLifecycleOwner(), this::onAgeChanged));
        heightEdit.addTextChangedListener(new DelayedTextWatcher(getViewLifecycleOwner(), this::onHeightChanged));
        introduceEdit.addTextChangedListener(new DelayedTextWatcher(getViewLifecycleOwner(), this::onBriefChanged));
    }

    private void onMobileChanged(String mobile) {
        presenter.setMobile(mobile);
    }

    private void onAgeChanged(String age) {
        presenter.setAge(age);
    }

    private void onHeightChanged(String height) {
        presenter.setHeight(height);
    }

    private void onBriefChanged(String brief) {
        presenter.setBrief(brief);
        // Refreshes the counter on every introduction change, in the same format used when the
        // form was filled.
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, brief.length()));
    }

    @Override
    public void showAreaPicker(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                               List<List<List<AreaCityBean>>> counties) {
        // Both pickers use the same color for the cancel and submit buttons and open on the first
        // entry of each column.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), this::onAreaSelected)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0, 0, 0)
                .build();
        // Passing three nested lists makes a cascading picker: choosing a province switches the
        // city column to cities.get(province), and so on.
        pickerView.setPicker(provinces, cities, counties);
        pickerView.show();
    }

    /**
     * The three positions go straight to the presenter, which uses them to index the same lists
     * the picker was given.
     */
    private void onAreaSelected(int position1, int position2, int position3, View v) {
        presenter.applyBirthPlace(position1, position2, position3);
    }

    @Override
    public void showBirthPlace(String birthPlace) {
        birthPlaceText.setText(birthPlace);
    }

    @Override
    public void showEducationPicker(List<String> options) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), this::onEducationSelected)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    /**
     * The education picker has a single column, so only the first position matters; the other two
     * are ignored.
     */
    private void onEducationSelected(int position, int position2, int position3, View v) {
        presenter.applyEducation(position);
    }

    @Override
    public void showEducation(String education) {
        educationText.setText(education);
    }

    @Override
    public void navigateToStep5() {
        // birthPlaceText is only an anchor for finding the NavController; any view attached to the
        // hierarchy would do, and the action id must exist in the navigation graph.
        Navigation.findNavController(birthPlaceText).navigate(R.id.nav_step4_to_step5);
    }
}
