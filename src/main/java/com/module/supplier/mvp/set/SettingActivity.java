package com.module.supplier.mvp.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.cache.UserSession;
import com.module.supplier.R;
import com.module.supplier.bean.SupplierUserBean;
import com.module.supplier.modulepicker.ModulePickerPresenter;
import com.module.supplier.status.StaffStatusHelper;

import javax.inject.Inject;

/**
 * 供应商资料: registration, waiting for approval, or editing the profile (bundle_data).
 */
public class SettingActivity extends BaseMVPActivity<SettingContract.SettingView, SettingModel, SettingPresenter>
        implements ToolbarHost, SettingContract.SettingView {

    @BindView(R.id.real_name_edit)
    EditText realNameEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.id_card_no_edit)
    EditText idCardNoEdit;
    @BindView(R.id.module_text)
    TextView moduleText;
    @BindView(R.id.status_text)
    TextView statusText;

    @Inject
    UserSession loginCache;
    @Inject
    ModulePickerPresenter modulePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_setting;
    }

    @Override
    public void showType(int dataType) {
        // Registration uses the mobile number the user logged in with; it is not edited later.
        if (dataType == 1) {
            mobileEdit.setText(loginCache.getMobile());
            statusText.setVisibility(View.GONE);
        } else {
            mobileEdit.setEnabled(false);
        }
    }

    @Override
    public void showUser(SupplierUserBean user) {
        realNameEdit.setText(user.realName);
        nameEdit.setText(user.nickName);
        mobileEdit.setText(user.mobile);
        emailEdit.setText(user.email);
        idCardNoEdit.setText(user.certNo);
        moduleText.setText(user.categoryNames);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StaffStatusHelper.getStaffStatusText(user.status));
    }

    @Override
    public void showModule(String moduleName) {
        moduleText.setText(moduleName);
    }

    @OnClick({R.id.module_text, R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.module_text) {
            modulePicker.show(this, (module, subModule, subSubModule) -> presenter.selectModule(module, subModule));
        } else if (view.getId() == R.id.btn_submit) {
            presenter.save(realNameEdit.getText().toString(), nameEdit.getText().toString(),
                    mobileEdit.getText().toString(), emailEdit.getText().toString(),
                    idCardNoEdit.getText().toString());
        }
    }
}
