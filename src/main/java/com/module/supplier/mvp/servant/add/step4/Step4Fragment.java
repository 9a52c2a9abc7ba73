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

public class Step4Fragment extends BaseMVPFragment<Step4Contract.View2, Step4Model, Step4Presenter> implements Step4Contract.View2 {
    @BindView
    EditText mobileEdit;
    @BindView
    TextView birthPlaceText;
    @BindView
    EditText detailAddressEdit;
    @BindView
    EditText ageEdit;
    @BindView
    TextView educationText;
    @BindView
    EditText heightEdit;
    @BindView
    EditText introduceEdit;
    @BindView
    TextView introduceLengthText;

    @Inject
    public Step4Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_4;
    }

    @OnClick
    public void next() {
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.goNext();
    }

    @OnClick
    public void chooseBirthPlace() {
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.openBirthPlacePicker();
    }

    @OnClick
    public void chooseEducation() {
        KeyboardUtils.hideKeyboard(getActivity(), ageEdit);
        presenter.openEducationPicker();
    }

    @Override
    public void showServantInfo(String birthPlace, String detailAddress, String age, String mobile, String education, String height, String briefIntroduce) {
        birthPlaceText.setText(birthPlace);
        ageEdit.setText(age);
        mobileEdit.setText(mobile);
        educationText.setText(education);
        heightEdit.setText(height);
        introduceEdit.setText(briefIntroduce);

        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, briefIntroduce.length()));

        mobileEdit.addTextChangedListener(new DelayedTextWatcher(this::onMobileChanged));
        ageEdit.addTextChangedListener(new DelayedTextWatcher(this::onAgeChanged));
        heightEdit.addTextChangedListener(new DelayedTextWatcher(this::onHeightChanged));
        introduceEdit.addTextChangedListener(new DelayedTextWatcher(this::onBriefChanged));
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
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, brief.length()));
    }

    @Override
    public void showAreaPicker(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                               List<List<List<AreaCityBean>>> counties) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), this::onAreaSelected)
                .setCancelColor(Color.parseColor(""))
                .setSubmitColor(Color.parseColor(""))
                .setSelectOptions(0, 0, 0)
                .build();
        pickerView.setPicker(provinces, cities, counties);
        pickerView.show();
    }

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
                .setCancelColor(Color.parseColor(""))
                .setSubmitColor(Color.parseColor(""))
                .setSelectOptions(0)
                .build();
        pickerView.setPicker(options);
        pickerView.show();
    }

    private void onEducationSelected(int position, int position2, int position3, View v) {
        presenter.applyEducation(position);
    }

    @Override
    public void showEducation(String education) {
        educationText.setText(education);
    }

    @Override
    public void navigateToStep5() {
        Navigation.findNavController(birthPlaceText).c(R.id.nav_step4_to_step5);
    }
}
