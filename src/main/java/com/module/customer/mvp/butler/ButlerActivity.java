/*
 * Shows the user's assigned butler and lets them praise or complain about that butler. The
 * presenter loads a ButlerInfoBean and pushes it into showButlerInfo, which fills the avatar,
 * labels and online badge. The praise button calls the presenter directly. The complain button
 * first opens a dialog, and the reason typed there flows back through submitComplaint to
 * presenter.complain. Views are bound to the annotated fields before any of these handlers run, so
 * the fields must not be read earlier.
 */
package com.module.customer.mvp.butler;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.google.common.base.Strings;
import com.module.common.enums.EducationLevel;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.ButlerInfoBean;
import com.module.customer.dialog.ComplainTailorDialog;

public class ButlerActivity extends BaseMVPActivity<ButlerContract.View, ButlerModel, ButlerPresenter> implements ToolbarHost, ButlerContract.View {


    @BindView(R2.id.butler_portrait_img)
    ImageView butlerPortraitImg;
    @BindView(R2.id.butler_name_text)
    TextView butlerNameText;
    @BindView(R2.id.butler_real_name_text)
    TextView butlerRealNameText;
    @BindView(R2.id.butler_nickname_text)
    TextView butlerNicknameText;
    @BindView(R2.id.butler_education_text)
    TextView butlerEducationText;
    @BindView(R2.id.butler_level_text)
    TextView butlerLevelText;
    @BindView(R2.id.butler_time_text)
    TextView butlerTimeText;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_personal_butler;
    }


    /**
     * Sends no arguments; the presenter reports success with a toast.
     */
    @OnClick(R2.id.btn_praise)
    public void praise() {
        presenter.praise();
    }

    /**
     * Handed to the complaint dialog as its callback, so the reason reaches the presenter only
     * after the user confirms in the dialog.
     */
    private void submitComplaint(String reason) {
        presenter.complain(reason);
    }

    @OnClick(R2.id.btn_complain)
    public void complain() {
        new ComplainTailorDialog(this, this::submitComplaint).show();
    }

    @Override
    public void showButlerInfo(ButlerInfoBean info) {
        // A failed or missing avatar URL falls back to the default portrait, and both cases are
        // cropped to a circle.
        GlideUtils.with(this)
                .load(info.avatar)
                .error(R.mipmap.cus_default_portrait)
                .transform(new CircleTransform())
                .into(butlerPortraitImg);
        // A null name becomes an empty string, so the formatted label never shows the text "null".
        butlerRealNameText.setText(getString(R.string.cus_text_butler_real_name, Strings.nullToEmpty(info.realName)));
        butlerNicknameText.setText(getString(R.string.cus_text_butler_nickname, Strings.nullToEmpty(info.nickName)));
        butlerEducationText.setText(getString(R.string.cus_text_butler_education, EducationLevel.getLevelName(info.education)));
        // Strictly above 50 picks the first title: level 51 gives the first label, level 50 gives
        // the second.
        butlerLevelText.setText(getString(R.string.cus_text_butler_level, info.level > 50 ? "私董特助" : "私人管家"));
        butlerTimeText.setText(getString(R.string.cus_text_butler_time, info.createTime));
        // Only the value 1 counts as online; 0, negative or any other value shows the grey offline
        // badge.
        if (info.online == 1) {
            butlerNameText.setText("在线");
            butlerNameText.setBackgroundResource(R.drawable.cus_corners_solid_orange);
        } else {
            butlerNameText.setText("不在线");
            butlerNameText.setBackgroundResource(R.drawable.cus_corners_solid_gray_12);
        }
    }
}
