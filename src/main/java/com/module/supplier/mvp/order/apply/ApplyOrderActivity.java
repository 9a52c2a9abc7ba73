/*
 * Collects a price, an optional remark and up to four attachment images for an order, shows the
 * product or servant card being offered, and submits through the presenter. Text edits are pushed
 * to the presenter as they change. Tapping an empty image slot opens the Matisse picker after a
 * camera permission check. Picked paths come back in onActivityResult under request code 2 and go
 * to presenter.addImages. The presenter owns the image list and calls showImages after each
 * change, and each call rebuilds the adapter. showProduct and showServant each inflate their
 * ViewStub, so each expects a single call.
 */
package com.module.supplier.mvp.order.apply;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.db.ServantTag;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.helper.SpanUtils;
import com.base.core.util.DimenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.base.Strings;
import com.module.common.bean.EmployRecordBean;
import com.module.common.bean.EmployeeProductBean;
import com.module.common.bean.ServantBean;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.modulepicker.ModulePickerPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ApplyOrderActivity extends BaseMVPActivity<ApplyOrderContract.View, ApplyOrderModel, ApplyOrderPresenter>
        implements ToolbarHost, ApplyOrderContract.View {

    @BindView(R2.id.vs_servant)
    ViewStub vsServant;
    @BindView(R2.id.vs_product)
    ViewStub vsProduct;
    @BindView(R2.id.price_edit)
    EditText priceEdit;
    @BindView(R2.id.remark_edit)
    EditText remarkEdit;
    @BindView(R2.id.remark_length_text)
    TextView remarkLengthText;
    @BindView(R2.id.license_img_list)
    RecyclerView licenseImgList;
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;

    @Inject
    ModulePickerPresenter modulePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_order_apply;
    }

    @Override
    protected void initViews() {
        // Starts the counter at 0 because the remark field is empty before any watcher callback;
        // onRemarkChanged keeps it current after that.
        remarkLengthText.setText(getString(R.string.sup_length_remark, 0));
        // Both watchers pass the field's text to the presenter, which stores it on the model for
        // submit to read.
        remarkEdit.addTextChangedListener(new DelayedTextWatcher(this::onRemarkChanged));
        priceEdit.addTextChangedListener(new DelayedTextWatcher(this::onPriceChanged));
        // Attachment images sit in one horizontal row, and the decoration puts a transparent 5dp
        // gap only between items.
        licenseImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        licenseImgList.addItemDecoration(DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 5))
                .color(0)
                .type(DividerDecoration.TYPE_BETWEEN)
                .build());
    }

    private void onRemarkChanged(String text) {
        // The counter shows the length of the whole current text, not a remaining count.
        remarkLengthText.setText(getString(R.string.sup_length_remark, text.length()));
        presenter.setRemark(text);
    }

    private void onPriceChanged(String text) {
        presenter.setPrice(text);
    }

    @OnClick(R2.id.btn_submit)
    public void submit(View view) {
        // The keyboard is dismissed even when price validation then stops the submit.
        KeyboardUtils.hideKeyboard(this, remarkEdit);
        presenter.submit();
    }

    /**
     * 检测摄像头权限.
     */
    private void checkCameraPermission(int maxSelectable, int requestCode) {
        // The request code passes through unchanged to the picker so onActivityResult can
        // recognise the result; if permission is denied, no picker opens.
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(granted -> openImagePicker(maxSelectable, requestCode, granted));
    }

    /**
     * 有摄像头权限就打开图片选取控件.
     */
    private void openImagePicker(int maxSelectable, int requestCode, Boolean granted) throws Exception {
        if (granted) {
            // Capture is enabled, so the camera is offered alongside the gallery. The
            // CaptureStrategy authority must match a FileProvider declared for this package.
            // maxSelectable caps how many images one pick can return.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(maxSelectable)
                    .theme(R.style.supThemeSelect)
                    .spanCount(4)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".androidNFileProvider"))
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(requestCode);
        }
    }

    @Override
    public void showProduct(EmployeeProductBean.RecordBean bean) {
        // ViewStub.inflate replaces the stub on the first call and throws on a second call for the
        // same stub; the presenter calls this once from onCreate.
        ConstraintLayout includeProductOrderLayout = (ConstraintLayout) vsProduct.inflate();
        ImageView productImg = includeProductOrderLayout.findViewById(R.id.icon_order_product);
        TextView productText = includeProductOrderLayout.findViewById(R.id.order_product_text);
        TextView priceText = includeProductOrderLayout.findViewById(R.id.order_product_price);
        // The shared product layout's delete button is hidden so the card is read-only on this
        // screen.
        includeProductOrderLayout.findViewById(R.id.btn_delete).setVisibility(View.GONE);
        GlideUtils.with(this).load(bean.mainImgUrl).into(productImg);

        // The title and subtitle go on two lines; null parts become empty, so a missing subtitle
        // still leaves the newline.
        String content = Strings.nullToEmpty(bean.title) + "\n" + Strings.nullToEmpty(bean.subTitle);
        int blackLength = Strings.nullToEmpty(bean.title).length();
        // blackLength, the title's length, is the boundary given to both span helpers for the gray
        // colour and the 12dp size. For example, title "Tea" and subtitle "Hot" give content
        // "Tea\nHot" and blackLength 3.
        SpannableString spannableString = SpanUtils.setForegroundColor(content, Color.parseColor("#9f9f9f"), blackLength);
        spannableString = SpanUtils.setAbsoluteSize(spannableString, DimenUtil.dp2px(this, 12), blackLength);
        productText.setText(spannableString);
        priceText.setText(String.valueOf(bean.price));
    }

    @Override
    public void showServant(ServantBean.RecordBean bean) {
        // Same single-inflate constraint as showProduct.
        ConstraintLayout includeServantLayout = (ConstraintLayout) vsServant.inflate();
        ImageView icon = (ImageView) includeServantLayout.getViewById(R.id.logo);
        MaterialRatingBar ratingBar = includeServantLayout.findViewById(R.id.rating_bar);
        TextView name = includeServantLayout.findViewById(R.id.servant_name);
        TextView info = includeServantLayout.findViewById(R.id.servant_info);
        FlexboxLayout profileFlexboxLayout = includeServantLayout.findViewById(R.id.profile_tags);
        FlexboxLayout skillFlexboxLayout = includeServantLayout.findViewById(R.id.skill_tags);

        // A missing or failing avatar falls back to the default portrait, and every image is
        // cropped to a circle.
        GlideUtils.with(this).load(bean.avatar)
                .placeholder(R.mipmap.sup_default_portrait).error(R.mipmap.sup_default_portrait)
                .transform(new CircleTransform()).into(icon);
        // starRating is divided by 20 for the bar, so 80 shows as 4 stars.
        ratingBar.setRating(bean.starRating / 20);
        name.setText(bean.realName);
        info.setText(bean.age + "岁" + "    " + bean.bornProName);

        //profile_tags
        profileFlexboxLayout.removeAllViews();
        // Tags are cleared before adding, so existing chips do not stack up. A null list adds
        // nothing, and null entries in profileTag are skipped.
        if (bean.profileTag != null) {
            for (ServantTag item : bean.profileTag) {
                if (item == null)
                    continue;
                TextView textView = createGrayTag();
                textView.setText(item.tagName);
                profileFlexboxLayout.addView(textView);
            }
        }

        //skill_tags
        skillFlexboxLayout.removeAllViews();
        // Skill tags use the orange chip style instead of gray.
        if (bean.skillTag != null) {
            for (ServantTag item : bean.skillTag) {
                TextView textView = createOrangeTag();
                textView.setText(item.tagName);
                skillFlexboxLayout.addView(textView);
            }
        }
    }

    @Override
    public void showImages(List<String> imgPaths) {
        // A new adapter is bound on every call, so the row always mirrors the presenter's current
        // list, including its trailing empty slot.
        ImageAdapter imageAdapter = new ImageAdapter(imgPaths);
        imageAdapter.bindToRecyclerView(licenseImgList);
        imageAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // A tap on a filled image does nothing; only the empty add slot reacts.
            if (view.getId() == R.id.img) {
                ImageAdapter clickedAdapter = (ImageAdapter) baseQuickAdapter;
                // Only a slot with a null or empty path opens the picker. The limit is 4 minus
                // the current images, so two images leave room for 2 more.
                if (Strings.isNullOrEmpty(clickedAdapter.getItem(position)))
                    checkCameraPermission(4 - clickedAdapter.getImageCount(), 2);
            } else if (view.getId() == R.id.btn_delete) {
                // Delete buttons appear only on filled slots, so position refers to a real image;
                // the presenter removes it and appends an empty slot when needed.
                presenter.removeImage(position);
            }
        });
    }

    @Override
    public void showEmployRecord(EmployRecordBean bean) {
        // Prefills the form when an existing record is being edited; the text watchers then push
        // these values into the presenter.
        priceEdit.setText(bean.totalPrice);
        remarkEdit.setText(Strings.nullToEmpty(bean.remark));
        // addInfo holds comma-separated image URLs. addImages swaps them in for the empty slot
        // seeded in onCreate, so "a,b" yields [a, b, ""].
        if (!Strings.isNullOrEmpty(bean.addInfo)) {
            List imgUrls = Arrays.asList(bean.addInfo.split(","));
            presenter.addImages(imgUrls);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the request code that showImages passes to the picker; a cancelled or empty
        // pick leaves the list unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Alex", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                presenter.addImages(mSelected);
            }
        }
    }

    /**
     * Each string is one slot. A non-empty path shows that image with a delete button, and an
     * empty string shows only the add drawable.
     */
    private static class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        ImageAdapter(List<String> data) {
            super(R.layout.sup_view_item_img_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindImage(helper, item);
        }

        protected void bindImage(BaseViewHolder helper, String imgPath) {
            GlideUtils.with(this.mContext).load(imgPath)
                    .placeholder(R.drawable.sup_img_add)
                    .error(R.drawable.sup_img_add)
                    .into((ImageView) helper.getView(R.id.img));
            // setGone shows the delete button only when the path is non-empty.
            helper.setGone(R.id.btn_delete, !Strings.isNullOrEmpty(imgPath));
            // Registers child clicks so the listener set in showImages receives taps on the image
            // and on delete.
            helper.addOnClickListener(R.id.img)
                    .addOnClickListener(R.id.btn_delete);
        }

        int getImageCount() {
            // Ignores a trailing empty slot: [a, b, ""] counts 2, and four images with no slot
            // count 4.
            return TextUtils.isEmpty(getItem(getItemCount() - 1)) ? getItemCount() - 1 : getItemCount();
        }
    }

    /**
     * Builds a chip 14dp high and as wide as its text, with centred 10sp text and 5dp side
     * padding; createOrangeTag differs only in background and white text.
     */
    private TextView createGrayTag() {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                DimenUtil.dp2px(this, 14)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setBackgroundResource(R.drawable.sup_tag_stroke_dark_gray);
        textView.setTextColor(Color.parseColor("#858586"));
        textView.setPadding(DimenUtil.dp2px(this, 5), 0,
                DimenUtil.dp2px(this, 5), 0);
        return textView;
    }

    private TextView createOrangeTag() {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                DimenUtil.dp2px(this, 14)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setBackgroundResource(R.drawable.sup_tag_orange);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(DimenUtil.dp2px(this, 5), 0,
                DimenUtil.dp2px(this, 5), 0);
        return textView;
    }
}
