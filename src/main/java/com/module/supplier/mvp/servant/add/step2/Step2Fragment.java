/*
 * Lets the user pick or photograph the front and reverse of an identity card, shows the results,
 * and passes each chosen path to the presenter. Tapping an image asks for camera permission and
 * opens a single-image picker whose request code marks the side. onActivityResult uses that code
 * to route the returned path. The presenter calls showImages when servant data arrives and
 * navigateToStep3 once the step is submitted.
 */
package com.module.supplier.mvp.servant.add.step2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.mvp.BaseMVPFragment;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.google.common.base.Strings;
import com.module.supplier.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class Step2Fragment extends BaseMVPFragment<Step2Contract.View2, Step2ModelImpl, Step2Presenter> implements Step2Contract.View2 {
    @BindView(R.id.id_card_front)
    ImageView idCardFrontImg;
    @BindView(R.id.id_card_reverse)
    ImageView idCardReverseImg;

    @Inject
    public Step2Fragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_frag_servant_add_2;
    }

    @OnClick(R.id.btn_next)
    public void next() {
        presenter.submit();
    }

    @OnClick(R.id.id_card_front)
    public void chooseFront() {
        // Request code 1 marks the front side; onActivityResult matches on it.
        choosePicture(1);
    }

    @OnClick(R.id.id_card_reverse)
    public void chooseReverse() {
        // Request code 2 marks the reverse side.
        choosePicture(2);
    }

    private void choosePicture(final int requestCode) {
        // Camera permission is needed because the picker also offers capture; if it is denied,
        // nothing opens.
        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // Only one image may be chosen, so the result list holds at most one path;
                // captured photos are shared through a file provider named after the package.
                Matisse.from(this)
                        // 选择 MimeType
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        // 应用程序的主题
                        .theme(R.style.supThemeSelect)
                        .spanCount(4)
                        .capture(true)
                        .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, getActivity().getPackageName() + ".androidNFileProvider")) //设置拍照保存路径
                        .thumbnailScale(0.85f) // 每张图片预览时的比例
                        .imageEngine(new GlideImageEngine()) // 加载图片的框架
                        .forResult(requestCode);
            }
        });

    }

    /**
     * 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an unknown request code leaves both images as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Tester", "mSelected: " + mSelected);

            if (mSelected != null && !mSelected.isEmpty()) {
                // The presenter stores the raw local path and marks the images as changed, so
                // submit will upload it.
                presenter.setFrontImage(mSelected.get(0));
                GlideUtils.with(this).load(new File(mSelected.get(0))).into(idCardFrontImg);
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Tester", "mSelected: " + mSelected);

            if (mSelected != null && !mSelected.isEmpty()) {
                presenter.setReverseImage(mSelected.get(0));
                GlideUtils.with(this).load(new File(mSelected.get(0))).into(idCardReverseImg);
            }
        }
    }

    @Override
    public void showImages(String front, String reverse) {
        // Null or empty values are skipped, so a missing side keeps whatever the view already
        // shows.
        if (!Strings.isNullOrEmpty(front)) {
            GlideUtils.with(this).load(front).into(idCardFrontImg);
        }
        if (!Strings.isNullOrEmpty(reverse)) {
            GlideUtils.with(this).load(reverse).into(idCardReverseImg);
        }
    }

    @Override
    public void navigateToStep3() {
        // Any view inside the navigation host can locate the controller; the front image serves
        // for that.
        Navigation.findNavController(idCardFrontImg).navigate(R.id.nav_step2_to_step3);
    }
}
