/*
 * Shows a customer's profile in a popup, with a progress bar until setInfo supplies the data and
 * fills the fields. Tapping the real name, mobile, ID number or address copies that text to the
 * clipboard. The save button passes a non-empty remark to the listener given at construction.
 * Tapping the root view or the close button dismisses the popup. The view fields and every click
 * are connected by CustomerInfoPopup_ViewBinding.
 */
package com.module.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BasePopup;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.util.ClipboardUtils;
import com.google.common.base.Strings;
import com.module.common.R;
import com.module.common.R2;
import com.module.common.bean.CustomerInfoBean;

public class CustomerInfoPopup extends BasePopup {
    /**
     * Receives the remark text as typed. The popup neither dismisses nor clears the field after
     * the call.
     */
    public interface OnRemarkSaveListener {
        void saveRemark(String remark);
    }

    @BindView(R2.id.info_layout)
    LinearLayout infoLayout;

    @BindView(R2.id.vip_level_text)
    TextView vipLevelText;

    @BindView(R2.id.img_portrait)
    ImageView imgPortrait;

    @BindView(R2.id.nickname_edit)
    TextView nicknameEdit;

    @BindView(R2.id.real_name_edit)
    TextView realNameEdit;

    @BindView(R2.id.mobile_text)
    TextView mobileText;

    @BindView(R2.id.cert_no_text)
    TextView certNoText;

    @BindView(R2.id.sex_text)
    TextView sexText;

    @BindView(R2.id.email_edit)
    TextView emailEdit;

    @BindView(R2.id.usual_place_text)
    TextView usualPlaceText;

    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R2.id.remark_edit)
    EditText remarkEdit;

    /**
     * May be null, in which case a remark passes the empty check and is then dropped.
     */
    private OnRemarkSaveListener listener;

    public CustomerInfoPopup(Context context, OnRemarkSaveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_customer_info;
    }

    @Override
    protected void onPrepareShow() {

    }

    @Override
    protected void initViews(View view) {
        // Making the root clickable lets a tap outside the child views dismiss the popup.
        view.setClickable(true);
        view.setOnClickListener(this::onRootClick);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * One handler serves four views and branches on the clicked view's id. Any other id does
     * nothing.
     */
    @OnClick ({R2.id.cert_no_text, R2.id.mobile_text, R2.id.real_name_edit, R2.id.usual_place_text})
    public void clipBoard(View view) {
        if (view.getId() == R.id.cert_no_text) {
            // Copies the text currently shown. The clip label and the toast name the field, here
            // the ID number.
            ClipboardUtils.copyToClipboard(context, "身份证", ((TextView) view).getText().toString());
            ToastUtils.showToastIfNotEmpty(context, "已复制身份证号到粘贴板");
        } else if (view.getId() == R.id.mobile_text) {
            ClipboardUtils.copyToClipboard(context, "手机号", ((TextView) view).getText().toString());
            ToastUtils.showToastIfNotEmpty(context, "已复制手机号到粘贴板");
        } else if (view.getId() == R.id.real_name_edit) {
            ClipboardUtils.copyToClipboard(context, "姓名", ((TextView) view).getText().toString());
            ToastUtils.showToastIfNotEmpty(context, "已复制姓名到粘贴板");
        } else if (view.getId() == R.id.usual_place_text) {
            ClipboardUtils.copyToClipboard(context, "地址", ((TextView) view).getText().toString());
            ToastUtils.showToastIfNotEmpty(context, "已复制地址到粘贴板");
        }
    }

    @OnClick(R2.id.btn_save)
    public void saveRemark() {
        // Only a zero-length remark is rejected. A remark of only spaces, such as " ", passes and
        // is sent.
        if (Strings.isNullOrEmpty(remarkEdit.getText().toString())) {
            ToastUtils.showToastIfNotEmpty(context, "请填写备注");
            return;
        }
        if (listener != null) {
            listener.saveRemark(remarkEdit.getText().toString());
        }
    }

    @OnClick(R2.id.btn_close)
    public void close() {
        dismiss();
    }

    /**
     * The progress bar is hidden even when info is null. In that case the info layout's visibility
     * and all fields stay as they were.
     */
    public void setInfo(CustomerInfoBean info) {
        progressBar.setVisibility(View.GONE);
        if (info != null) {
            infoLayout.setVisibility(View.VISIBLE);
            String vipLevel = "";
            // Level ids 0, 1 and 2 map to ordinary, VIP and black-card member. Any other id leaves
            // the label empty.
            if (info.userLevelId == 0) {
                vipLevel = "普通会员";
            } else if (info.userLevelId == 1) {
                vipLevel = "VIP会员";
            } else if (info.userLevelId == 2) {
                vipLevel = "黑卡会员";
            }

            vipLevelText.setText(vipLevel);
            // The avatar is cropped to a circle and shows the default portrait while it loads.
            GlideUtils.with(context).load(info.avatar).placeholder(R.drawable.img_default_portrait).transform(
                new CircleTransform()).into(imgPortrait);
            nicknameEdit.setText(Strings.nullToEmpty(info.nickName));
            realNameEdit.setText(Strings.nullToEmpty(info.realName));
            mobileText.setText(Strings.nullToEmpty(info.mobile));
            // Only sex == 1 shows "男" (male). Every other value, including 0 or unset, shows "女"
            // (female).
            sexText.setText(info.sex == 1 ? "男" : "女");
            emailEdit.setText(Strings.nullToEmpty(info.email));
            // Unlike the fields above, the remark and the ID number are passed without
            // nullToEmpty.
            remarkEdit.setText(info.remark);

            certNoText.setText(info.certno);
            // The parts are joined with no separators and nulls become empty. For example,
            // province "A", city null, country "C" and address "D" display as "ACD".
            usualPlaceText.setText(
                Strings.nullToEmpty(info.provinceName) + Strings.nullToEmpty(info.cityName) + Strings.nullToEmpty(info.countryName) + Strings.nullToEmpty(
                    info.address));
        }
    }
}
