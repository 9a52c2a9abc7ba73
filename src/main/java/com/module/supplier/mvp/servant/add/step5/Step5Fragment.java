/*
 * Shows the servant's work experience in a text box with a live length count, and passes each
 * settled edit to the presenter. When the next button is tapped, it asks the presenter to submit.
 * The presenter drives the fragment back through setExperience once servant data arrives, and
 * through navigateNext once the step is done.
 */
package com.module.supplier.mvp.servant.add.step5;

import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.module.supplier.R;

import javax.inject.Inject;

/**
 * 第五步，编辑工作经验
 */
public class Step5Fragment extends BaseMVPFragment<Step5Contract.Step5View, Step5ModelImpl, Step5Presenter>
        implements Step5Contract.Step5View {

    @BindView(R.id.experience_edit) EditText experienceEdit;
    @BindView(R.id.introduce_length_text) TextView introduceLengthText;

    @Inject
    public Step5Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_5;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The keyboard is closed first, so it is down whether submit shows a toast or navigates
        // away.
        KeyboardUtils.hideKeyboard(getActivity(), experienceEdit);
        presenter.submit();
    }

    @Override
    public void setExperience(String experience) {
        experienceEdit.setText(experience);
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce,
                experience.length()));
        // The watcher is attached only after setText, so filling in the loaded text never reaches
        // saveExperience and does not mark the step as changed.
        experienceEdit.addTextChangedListener(new DelayedTextWatcher(getViewLifecycleOwner(), this::updateIntroduceLength));
    }

    private void updateIntroduceLength(String experience) {
        // Each edit that reaches here sets the model's dirty flag, which makes the next submit
        // upload instead of just navigating.
        presenter.saveExperience(experience);
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce,
                experience.length()));
    }

    @Override
    public void navigateNext() {
        Navigation.findNavController(experienceEdit).navigate(R.id.nav_step5_to_step6);
    }
}
