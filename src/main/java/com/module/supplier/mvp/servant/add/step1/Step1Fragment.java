/*
 * Shows and edits the first step's real name, ID card number and portrait, and passes each change
 * to the presenter, which stores it on the model. Text edits reach the presenter through delayed
 * text watchers. Tapping the portrait asks for camera permission and, if it is granted, opens a
 * single-image picker whose result comes back in onActivityResult. The next button calls the
 * presenter's submit, which calls navigateNext once the save succeeds. showInfo fills the widgets
 * from the shared servant data.
 */
package com.module.supplier.mvp.servant.add.step1;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 添加阿姨：第一步
 */
public class Step1Fragment extends BaseMVPFragment<Step1Contract.View2, Step1Model, Step1Presenter> implements Step1Contract.View2 {

    @BindView(R2.id.real_name_edit)
    EditText realNameEdit;

    @BindView(R2.id.id_card_no_edit)
    EditText idCardNoEdit;

    @BindView(R2.id.portrait_img)
    ImageView portraitImg;

    @Inject
    public Step1Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_1;
    }

    @Override
    protected void initView() {
        // setText in showInfo also fires these listeners, so prefilled values pass through the
        // same path to the presenter.
        realNameEdit.addTextChangedListener(new DelayedTextWatcher(this::saveRealName));
        idCardNoEdit.addTextChangedListener(new DelayedTextWatcher(this::saveIdCardNo));
    }

    private void saveRealName(String realName) {
        presenter.setRealName(realName);
    }

    private void saveIdCardNo(String idCardNo) {
        presenter.setIdcardNo(idCardNo);
    }

    @OnClick(R2.id.btn_next)
    public void next() {
        presenter.submit();
    }

    @OnClick(R2.id.portrait_img)
    public void addPortrait() {
        // The permission result arrives asynchronously, and openImagePicker receives true only
        // when camera permission was granted.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(this::openImagePicker );
    }

    /**
     * Does nothing when permission is denied. Request code 1 must match the check in
     * onActivityResult, and maxSelectable(1) means at most one path comes back.
     */
    private void openImagePicker(Boolean granted) throws Exception {
        if (granted) {
            // The capture authority is built from the package name, so it must equal the
            // FileProvider authority the app declares, or taking a photo fails.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .theme(R.style.supThemeSelect)
                    .spanCount(4)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getActivity().getPackageName() + ".androidNFileProvider"))
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick or an empty selection
        // leaves the stored avatar unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                Log.d("Jordan", "mSelected: " + mSelected);
                if (mSelected != null && !mSelected.isEmpty()) {
                    // The first local path is stored before the preview loads, so submit later
                    // compresses and uploads this file.
                    presenter.setAvatar(mSelected.get(0));
                    GlideUtils.with(this)
                            .load(new File(mSelected.get(0)))
                            .into(portraitImg);
                }
            }
        }
    }

    @Override
    public void showInfo(String realName, String idcardNo, String avatar) {
        // avatar may be a remote URL from an earlier save, or a local path from the picker or the
        // bundle.
        GlideUtils.with(this).load(avatar).into(portraitImg);
        realNameEdit.setText(realName);
        idCardNoEdit.setText(idcardNo);
    }

    @Override
    public void navigateNext() {
        // The portrait view is used only to find the NavController; the action leads to the second
        // step.
        Navigation.findNavController(portraitImg).navigate(R.id.nav_step1_to_step2);
    }
}
