/*
 * Runs the screen for entering or editing a discount: brand image, name, subtitle, discount text,
 * detail text, start and end dates, a form template, a city, two lists of sub-modules (intro and
 * notice) and up to four license images. Each edit is passed straight to the presenter, through
 * DelayedTextWatcher handlers, picker callbacks or popup callbacks, and the activity stores no
 * field values of its own. Lists and pickers are redrawn only when the presenter calls back one of
 * the contract's show methods. Images come from a camera permission request, then Matisse, and
 * arrive in onActivityResult sorted by request code; showDiscountDetail fills every field from an
 * existing bean.
 */
package com.module.supplier.mvp.product.add.discount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.R;
import com.module.supplier.R2;
import com.module.supplier.bean.DiscountDetailBean;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.popup.ActivityInfoPopup;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the contract View so the presenter can push city and form choices, both sub-module
 * lists and the license image strip back into this screen.
 */
public class DiscountAddActivity extends BaseMVPActivity<DiscountAddContract.View, DiscountAddModel, DiscountAddPresenter>
        implements ToolbarHost, DiscountAddContract.View {


    @BindView(R2.id.brand_img)
    ImageView brandImg;
    @BindView(R2.id.brand_name_edit)
    EditText brandNameEdit;
    @BindView(R2.id.brand_intro_edit)
    EditText brandIntroEdit;
    @BindView(R2.id.discount_edit)
    EditText discountEdit;
    @BindView(R2.id.discount_detail_edit)
    EditText discountDetailEdit;
    @BindView(R2.id.discount_detail_length_text)
    TextView discountDetailLengthText;
    @BindView(R2.id.license_img_list)
    RecyclerView licenseImgList;

    @BindView(R2.id.start_time_text)
    TextView startTimeText;
    @BindView(R2.id.end_time_text)
    TextView endTimeText;
    @BindView(R2.id.form_text)
    TextView formText;
    @BindView(R2.id.city_text)
    TextView cityText;
    @BindView(R2.id.lv_brand_intro)
    NoScrollListView lvBrandIntro;
    @BindView(R2.id.lv_brand_notice)
    NoScrollListView lvBrandNotice;

    /**
     * Holds the latest ActivityInfoPopup and is replaced on every add or edit; the result for
     * REQUEST_CODE_LICENSE_IMG_EDIT goes to whichever popup was created last.
     */
    ActivityInfoPopup popup;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_discount_add;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        // The counter starts at 0 because the detail box starts empty; onDetailTextChanged keeps
        // it current after that.
        discountDetailLengthText.setText(getString(R.string.sup_length_store_introduce, 0));
        // Each edit box reports its text through a DelayedTextWatcher to a handler that only
        // forwards it to the matching presenter setter.
        discountDetailEdit.addTextChangedListener(new DelayedTextWatcher(this::onDetailTextChanged));
        brandNameEdit.addTextChangedListener(new DelayedTextWatcher(this::onBrandNameChanged));
        brandIntroEdit.addTextChangedListener(new DelayedTextWatcher(this::onBrandIntroChanged));
        discountEdit.addTextChangedListener(new DelayedTextWatcher(this::onDiscountChanged));

        // License images scroll horizontally, with 5dp transparent gaps placed only between items
        // (TYPE_BETWEEN) and not at the ends.
        licenseImgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        licenseImgList.addItemDecoration(com.base.core.decoration.divider.DividerDecoration.builder(this)
                .size(DimenUtil.dp2px(this, 5))
                .color(Color.TRANSPARENT)
                .type(com.base.core.decoration.divider.DividerDecoration.TYPE_BETWEEN)
                .build());
    }

    private void onDetailTextChanged(String text) {
        // Shows the character count of the current text; for "abc" the string resource is
        // formatted with 3.
        discountDetailLengthText.setText(getString(R.string.sup_length_store_introduce, text.length()));
        presenter.setDiscountDetail(text);
    }

    private void onBrandNameChanged(String text) {
        presenter.setBrandName(text);
    }

    private void onBrandIntroChanged(String text) {
        presenter.setSubTitle(text);
    }

    private void onDiscountChanged(String text) {
        presenter.setDiscount(text);
    }

    /**
     * One handler serves six ids; the two add buttons differ only in the callback given to the
     * popup, so intro rows go to the presenter's banner methods and notice rows to its sub-banner
     * methods.
     */
    @OnClick({R2.id.brand_img, R2.id.form_text, R2.id.city_text, R2.id.btn_add_intro, R2.id.btn_add_notice, R2.id.btn_submit})
    public void onClick(View v) {
        // The keyboard is hidden before any picker or popup opens.
        KeyboardUtils.hideKeyboard(this, brandNameEdit);
        if (v.getId() == R.id.brand_img) {
            // The brand image takes exactly one picture, and the result comes back under
            // REQUEST_CODE_BRAND_IMG.
            requestImagePicker(1, REQUEST_CODE_BRAND_IMG);
        } else if (v.getId() == R.id.city_text) {
            presenter.showAreaList();
        } else if (v.getId() == R.id.form_text) {
            presenter.showTemplateList();
        } else if (v.getId() == R.id.btn_add_intro) {
            // Popups are anchored to cityText; the method reference decides which presenter list
            // receives the new item.
            popup = new ActivityInfoPopup(this, this::onIntroAdded);
            popup.show(cityText);
        } else if (v.getId() == R.id.btn_add_notice) {
            popup = new ActivityInfoPopup(this, this::onNoticeAdded);
            popup.show(cityText);
        } else if (v.getId() == R.id.btn_submit) {
            presenter.submit();
        }
    }

    private void onIntroAdded(ProductSubModuleBean item) {
        presenter.addBanner(item);
    }

    private void onNoticeAdded(ProductSubModuleBean item) {
        presenter.addSubBanner(item);
    }

    @OnClick(R2.id.start_time_text)
    public void chooseStartTime() {
        KeyboardUtils.hideKeyboard(this, brandNameEdit);
        // The six flags select year, month and day and turn off hour, minute and second; the range
        // starts at today with no upper bound (null).
        new TimePickerBuilder(this, this::onStartTimeSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .build()
                .show();
    }

    private void onStartTimeSelected(Date date, View v) {
        // The presenter gets epoch milliseconds, while the label shows only the date in yyyy-MM-dd
        // form, for example 2024-03-05.
        presenter.setStartDate(date.getTime());
        startTimeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd"));
    }

    @OnClick(R2.id.end_time_text)
    public void chooseEndTime() {
        KeyboardUtils.hideKeyboard(this, brandNameEdit);
        // Same picker setup as the start date, but the callback stores the end date.
        new TimePickerBuilder(this, this::onEndTimeSelected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .build()
                .show();
    }

    private void onEndTimeSelected(Date date, View v) {
        presenter.setEndDate(date.getTime());
        endTimeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd"));
    }

    /**
     * Camera permission is requested first because Matisse is set to capture(true); the grant
     * result is passed on to pickImages.
     */
    private void requestImagePicker(int maxSelectable, int requestCode) {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(android.Manifest.permission.CAMERA)
                .subscribe(granted -> pickImages(maxSelectable, requestCode, granted));
    }

    private void pickImages(int maxSelectable, int requestCode, Boolean granted) throws Exception {
        // When permission is denied nothing opens and no result arrives.
        if (granted) {
            // Shows a 4-column image grid capped at maxSelectable, with a camera entry; captured
            // photos use a FileProvider authority built from the package name plus
            // ".androidNFileProvider", and that authority must match the provider the app
            // declares.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(maxSelectable)
                    .theme(R.style.supThemeSelect)
                    .spanCount(4)
                    .capture(true)
                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true
                            , getPackageName() + ".androidNFileProvider"))
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(requestCode);
        }
    }

    @Override
    public void showCityOptions(List<AppAreaBean> cities) {
        // The picker opens on the first city; only a single list is supplied, so only the
        // first-level index is used.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, this::onCityPicked)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0)
                .build();
        optionsPickerView.setPicker(cities);
        optionsPickerView.show();
    }

    private void onCityPicked(int option, int option2, int option3, View v) {
        // Sends only the index, so the presenter resolves it against the same city list it passed
        // to showCityOptions.
        presenter.selectArea(option);
    }

    @Override
    public void showCity(String areaName) {
        cityText.setText(areaName);
    }

    @Override
    public void showIntroList(List<ProductSubModuleBean> list) {
        // The first call creates the adapter and its click wiring; later calls only swap the data,
        // so the listener registered here stays in place.
        if (lvBrandIntro.getAdapter() == null) {
            ActivityInfoAdapter adapter = new ActivityInfoAdapter(this, list);
            lvBrandIntro.setAdapter(adapter);
            adapter.setOnItemChildClickListener((childView, position) -> onIntroItemClick(adapter, childView, position));
        } else {
            ((ActivityInfoAdapter) lvBrandIntro.getAdapter()).setData(list);
        }
    }

    /**
     * childPosition comes from the row's view tag set in ActivityInfoAdapter.bindItem.
     */
    private void onIntroItemClick(ActivityInfoAdapter adapter, View childView, int childPosition) {
        // Delete removes by row position; edit opens a popup filled from that row, and its
        // callback replaces the item at the same position captured here.
        if (childView.getId() == R.id.btn_delete) {
            presenter.removeBanner(childPosition);
        } else if (childView.getId() == R.id.btn_edit) {
            popup = new ActivityInfoPopup(this, item -> onIntroEdited(childPosition, item));
            popup.showBean(adapter.getItem(childPosition));
            popup.show(cityText);
        }
    }

    private void onIntroEdited(int childPosition, ProductSubModuleBean item) {
        presenter.replaceBanner(item, childPosition);
    }

    @Override
    public void showNoticeList(List<ProductSubModuleBean> list) {
        if (lvBrandNotice.getAdapter() == null) {
            // Same pattern as showIntroList, with callbacks routed to the notice handlers.
            ActivityInfoAdapter adapter = new ActivityInfoAdapter(this, list);
            lvBrandNotice.setAdapter(adapter);
            adapter.setOnItemChildClickListener((childView, position) -> onNoticeItemClick(adapter, childView, position));
        } else {
            ((ActivityInfoAdapter) lvBrandNotice.getAdapter()).setData(list);
        }
    }

    private void onNoticeItemClick(ActivityInfoAdapter adapter, View childView, int childPosition) {
        // Mirrors onIntroItemClick but calls the presenter's sub-banner methods.
        if (childView.getId() == R.id.btn_delete) {
            presenter.removeSubBanner(childPosition);
        } else if (childView.getId() == R.id.btn_edit) {
            popup = new ActivityInfoPopup(this, item -> onNoticeEdited(childPosition, item));
            popup.showBean(adapter.getItem(childPosition));
            popup.show(cityText);
        }
    }

    private void onNoticeEdited(int childPosition, ProductSubModuleBean item) {
        presenter.replaceSubBanner(item, childPosition);
    }

    @Override
    public void showDiscountDetail(DiscountDetailBean bean) {
        // Loads the brand image from the bean's remote value; a newly picked image is set
        // separately through setBrandImg in onActivityResult.
        GlideUtils.with(this).load(bean.brandImg).into(brandImg);
        brandNameEdit.setText(bean.brandName);
        brandIntroEdit.setText(bean.subTitle);
        discountEdit.setText(bean.discount);
        discountDetailEdit.setText(bean.discountDetail);
        // discountImgUrl is a comma-separated list: "a.jpg,b.jpg" becomes two entries, and a
        // trailing comma adds no empty entry because String.split drops trailing empties. A null
        // or empty value still calls addImages, with an empty list, so the presenter is called in
        // both cases.
        if (!Strings.isNullOrEmpty(bean.discountImgUrl)) {
            presenter.addImages(Arrays.asList(bean.discountImgUrl.split(",")));
        } else {
            presenter.addImages(new ArrayList<>());
        }
        startTimeText.setText(DateFormatUtils.formatTime(bean.vaildStartDate, "yyyy-MM-dd"));
        endTimeText.setText(DateFormatUtils.formatTime(bean.vaildEndDate, "yyyy-MM-dd"));
        formText.setText(bean.templateName);
        cityText.setText(bean.cityName);

        // Entry 0 of subBannerList fills the intro list and entry 1 fills the notice list; with
        // one entry only the intro list is shown, and with none both lists are left untouched.
        if (bean.subBannerList != null && bean.subBannerList.size() > 0) {
            showIntroList(bean.subBannerList.get(0).subBannerContent);
        }
        if (bean.subBannerList != null && bean.subBannerList.size() > 1) {
            showNoticeList(bean.subBannerList.get(1).subBannerContent);
        }
    }

    @Override
    public void showFormOptions(List<ProductFormTemplateBean> list) {
        // Same picker setup as showCityOptions; the callback passes the chosen template index to
        // the presenter.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, this::onFormPicked)
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    @Override
    public void showForm(String formTitle) {
        formText.setText(formTitle);
    }

    @Override
    public void showLicenseImages(List<String> list) {
        // A new adapter is built and bound on every call, replacing the previous one, so both
        // click listeners are registered again each time.
        LicenseImageAdapter adapter = new LicenseImageAdapter(list);
        adapter.bindToRecyclerView(licenseImgList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onLicenseItemClick(adapter, baseQuickAdapter, view, position));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onLicenseChildClick(baseQuickAdapter, view, position));
    }

    private void onLicenseItemClick(LicenseImageAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Up to four license images are allowed in total; with 3 images the picker allows 1 more,
        // and with 4 it does not open.
        int maxSelections = 4 - adapter.getImageCount();
        if (maxSelections > 0) {
            requestImagePicker(maxSelections, REQUEST_CODE_LICENSE_IMG);
        }
    }

    private void onLicenseChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the image opens the picker only on the empty "add" slot; tapping a real image
        // does nothing. For ["a", "b", ""] the count is 2, so up to 2 more can be picked.
        if (view.getId() == R.id.img) {
            LicenseImageAdapter adapter = (LicenseImageAdapter) baseQuickAdapter;
            if (Strings.isNullOrEmpty((String) adapter.getItem(position))) {
                int maxSelections = 4 - adapter.getImageCount();
                requestImagePicker(maxSelections, REQUEST_CODE_LICENSE_IMG);
            }
        } else if (view.getId() == R.id.btn_delete) {
            // Removal goes through the presenter, which is expected to call showLicenseImages
            // again to redraw the strip.
            presenter.removeImage(position);
        }
    }

    private void onFormPicked(int option, int option2, int option3, View v) {
        presenter.selectTemplate(option);
    }

    /**
     * These request codes tell the picker results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_BRAND_IMG = 1;
    private static final int REQUEST_CODE_LICENSE_IMG = 2;
    private static final int REQUEST_CODE_LICENSE_IMG_EDIT = 999;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also needs RESULT_OK, so a cancelled picker changes nothing.
        if (requestCode == REQUEST_CODE_BRAND_IMG && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Robin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                // Only the first path is used, since the brand picker allows one image; it is
                // shown at once from the local file.
                String selectedPath = mSelected.get(0);
                presenter.setBrandImg(selectedPath);
                GlideUtils.with(this).load(new File(selectedPath)).into(brandImg);
            }
        } else if (requestCode == REQUEST_CODE_LICENSE_IMG && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Robin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                // Every selected path is handed to the presenter in one call.
                presenter.addImages(mSelected);
            }
        } else if (requestCode == REQUEST_CODE_LICENSE_IMG_EDIT && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            Log.d("Robin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                String selectedPath = mSelected.get(0);
                // The edited value goes to the popup that is currently open rather than to the
                // presenter.
                popup.applyEditedValue(selectedPath);
            }
        }
    }

    /**
     * A raw adapter over String entries, where an empty entry stands for the "add" slot and shows
     * the sup_img_add placeholder.
     */
    private static class LicenseImageAdapter extends BaseQuickAdapter {
        LicenseImageAdapter(List data) {
            super(R.layout.sup_view_item_img_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindImage(helper, (String) item);
        }

        protected void bindImage(BaseViewHolder helper, String url) {
            GlideUtils.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.sup_img_add)
                    .error(R.drawable.sup_img_add)
                    .into((ImageView) helper.getView(R.id.img));
            // setGone shows the delete button only when the url is non-empty, so the add slot
            // never offers delete.
            helper.setGone(R.id.btn_delete, !Strings.isNullOrEmpty(url));
            // These child clicks are delivered to the OnItemChildClickListener set in
            // showLicenseImages.
            helper.addOnClickListener(R.id.img)
                    .addOnClickListener(R.id.btn_delete);
        }

        // An empty last item is the "add" slot and is not counted as an image.
        int getImageCount() {
            // For ["a", "b", ""] this returns 2; for ["a", "b", "c", "d"] it returns 4.
            return TextUtils.isEmpty((String) getItem(getItemCount() - 1))
                    ? getItemCount() - 1 : getItemCount();
        }
    }

    /**
     * Row adapter for intro and notice sub-modules; it is the click listener for every row's edit
     * and delete buttons and finds the row from the view tag.
     */
    private static class ActivityInfoAdapter extends BaseListAdapter<ProductSubModuleBean> implements View.OnClickListener {
        ActivityInfoAdapter(Context context, List<ProductSubModuleBean> list) {
            super(context, list);
        }

        @Override
        protected void bindItem(ListViewHolder helper, ProductSubModuleBean item, int position) {
            // Rewrites the bean's key from its position on every bind, so the third row gets
            // "sub_module_2", and rows renumber after a deletion once they are bound again.
            item.subModuleKey = "sub_module_" + position;
            helper.setText(R.id.code_text, item.subModuleKey)
                    .setText(R.id.name_text, item.subModuleTitle)
                    .setTag(R.id.btn_edit, position)
                    .setTag(R.id.btn_delete, position)
                    .setOnClickListener(R.id.btn_edit, this)
                    .setOnClickListener(R.id.btn_delete, this);
        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.sup_view_item_activity_info;
        }

        @Override
        public void onClick(View v) {
            // The listener may be unset; the Integer tag is the row position stored in bindItem.
            if (itemChildClickListener != null) {
                itemChildClickListener.onItemChildClick(v, (Integer) v.getTag());
            }
        }
    }
}
