/*
 * Screen where the user enters salary, work start and end times, and a work area, then submits.
 * User input flows one way: the salary watcher and time pickers write into the presenter, which
 * edits the model's servant object. Loaded data flows back the other way through the View2
 * callbacks. The area choice is a round trip: a click asks the presenter for picker data, the
 * picker returns three indices, and the presenter resolves them and calls showWorkArea.
 */
package com.module.supplier.mvp.servant.add.step7;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.util.DateFormatUtils;
import com.module.common.bean.AreaCityBean;
import com.module.supplier.R;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加家政员第七步：薪资、工作时间与工作区域
 */
public class Step7Fragment
        extends BaseMVPFragment<Step7Contract.View2, Step7Model, Step7Presenter>
        implements Step7Contract.View2 {

    @BindView(R.id.salary_edit)
    EditText salaryEdit;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
    @BindView(R.id.work_area_text)
    TextView workAreaText;
    @BindView(R.id.detail_address_edit)
    EditText detailAddressEdit;

    @Inject
    public Step7Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_7;
    }

    @Override
    protected void initView() {
        // Every change the watcher reports goes to onSalaryChanged, so the model's salary follows
        // the edit box.
        salaryEdit.addTextChangedListener(new DelayedTextWatcher(s -> onSalaryChanged(s)));
    }

    private void onSalaryChanged(String salary) {
        // The watcher callback can arrive after the fragment is detached; such late calls are
        // dropped instead of reaching the presenter.
        if (isDetached()) {
            return;
        }
        presenter.setSalary(salary);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // The keyboard is closed first so that it does not cover any toast or picker that follows.
        KeyboardUtils.hideKeyboard(getActivity(), salaryEdit);

        presenter.submit();
    }

    @OnClick(R.id.start_time_text)
    public void chooseStartTime() {
        KeyboardUtils.hideKeyboard(getActivity(), salaryEdit);
        // The range starts at the current moment with no upper bound. The result comes back
        // through onStartTimeSelected.
        new TimePickerBuilder(getActivity(), (date, v) -> onStartTimeSelected(date, v))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .build()
                .show();
    }

    private void onStartTimeSelected(Date date, View v) {
        // The same formatted string goes to the presenter and the label, so what is shown matches
        // what is stored.
        String time = DateFormatUtils.formatTime(date.getTime(), "");
        presenter.setWorkTimeStart(time);
        startTimeText.setText(time);
    }

    @OnClick(R.id.end_time_text)
    public void chooseEndTime() {
        KeyboardUtils.hideKeyboard(getActivity(), salaryEdit);
        new TimePickerBuilder(getActivity(), (date, v) -> onEndTimeSelected(date, v))
                .setType(new boolean[]{false, false, false, true, true, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .build()
                .show();
    }

    private void onEndTimeSelected(Date date, View v) {
        String time = DateFormatUtils.formatTime(date.getTime(), "");
        presenter.setWorkTimeEnd(time);
        endTimeText.setText(time);
    }

    @OnClick(R.id.work_area_text)
    public void chooseWorkArea() {
        KeyboardUtils.hideKeyboard(getActivity(), salaryEdit);
        // Nothing opens here directly; the presenter answers by calling showAreaOptions with the
        // model's lists.
        presenter.loadAreaOptions();
    }

    @Override
    public void showServantInfo(String salary, String workTimeStart, String workTimeEnd, String workArea,
                                String detailAddress) {
        // Setting salaryEdit here also reaches the salary watcher installed in initView.
        salaryEdit.setText(salary);
        startTimeText.setText(workTimeStart);
        endTimeText.setText(workTimeEnd);
        workAreaText.setText(workArea);
        detailAddressEdit.setText(detailAddress);
    }

    @Override
    public void showAreaOptions(List<AreaCityBean> provinces, List<List<AreaCityBean>> cities,
                                List<List<List<AreaCityBean>>> countries) {
        // The picker opens on the first entry of each column. The three chosen indices go back to
        // the presenter, which resolves them against the same lists passed to setPicker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            onAreaSelected(options1, options2, options3, v);
        })
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0, 0, 0)
                .build();
        pvOptions.setPicker(provinces, cities, countries);//三级选择器
        pvOptions.show();
    }

    private void onAreaSelected(int options1, int options2, int options3, View v) {
        presenter.selectArea(options1, options2, options3);
    }

    @Override
    public void showWorkArea(String workArea) {
        workAreaText.setText(workArea);
    }

    @Override
    public void close() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }
}
