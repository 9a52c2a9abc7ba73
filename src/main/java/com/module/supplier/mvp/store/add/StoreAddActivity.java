/*
 * Lets a supplier fill in a store's image, name, contact, address, hours, headquarters flag, city,
 * introduction and licence images, and submit them. Each input goes to StoreAddPresenter as soon
 * as it changes or is picked, so the presenter holds the form state and save works on that state,
 * not on the views. The View2 methods feed results back in: showStore fills the form, showAreas
 * opens the city picker, showCityName sets the city and showLicenseImages drives the licence grid.
 * Image picks go out through Matisse and come back in onActivityResult, told apart by request
 * code.
 */
package com.module.supplier.mvp.store.add;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.R;
import com.module.supplier.bean.StoreBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 店铺创建、修改. bundle_data is the SupplierLogin of a new supplier (create) or the StoreBean
 * being edited.
 */
public class StoreAddActivity extends BaseMVPActivity<StoreAddContract.View2, StoreAddModel, StoreAddPresenter>
        implements ToolbarHost, StoreAddContract.View2 {

    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.contact_name_edit)
    EditText contactNameEdit;
    @BindView(R.id.contact_mobile_edit)
    EditText contactMobileEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.time_edit)
    EditText timeEdit;
    @BindView(R.id.headquarters_text)
    TextView isMainText;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.introduce_length_text)
    TextView introduceLengthText;
    @BindView(R.id.license_img_list)
    RecyclerView licenseImgList;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_store_add;
    }

    @Override
    protected void initViews() {
        // Starts the counter at zero characters; onIntroduceChanged updates it from then on.
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, 0));
        // Each text field forwards its text through a DelayedTextWatcher to the matching presenter
        // setter, so the presenter's copy follows typing rather than being read at submit time.
        storeNameEdit.addTextChangedListener(new DelayedTextWatcher(text -> presenter.setName(text)));
        contactNameEdit.addTextChangedListener(new DelayedTextWatcher(text -> presenter.setContactName(text)));
        contactMobileEdit.addTextChangedListener(new DelayedTextWatcher(text -> presenter.setMobile(text)));
        addressEdit.addTextChangedListener(new DelayedTextWatcher(text -> presenter.setAddress(text)));
        timeEdit.addTextChangedListener(new DelayedTextWatcher(text -> presenter.setOpenTime(text)));
        introduceEdit.addTextChangedListener(new DelayedTextWatcher(this::onIntroduceChanged));
        // Licence images sit in a single horizontal row.
        licenseImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void onIntroduceChanged(String text) {
        introduceLengthText.setText(getString(R.string.sup_length_store_introduce, text.length()));
        presenter.setIntroduce(text);
    }

    @OnClick({R.id.store_img, R.id.headquarters_text, R.id.city_text, R.id.btn_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.store_img) {
            // Request code 1 picks the single store image.
            pickImages(1, 1);
        } else if (id == R.id.headquarters_text) {
            // Builds a two-entry picker preselected on its first entry; the chosen index goes to
            // onIsMainSelected, where 0 means 是.
            OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this,
                    (options1, options2, options3, v) -> onIsMainSelected(options1))
                    .setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                    .setSelectOptions(0).build();
            optionsPickerView.setPicker(Arrays.asList("是", "否"));
            optionsPickerView.show();
        } else if (id == R.id.city_text) {
            // Only asks for the areas; the picker itself is opened by showAreas.
            presenter.loadAreas();
        } else if (id == R.id.btn_submit) {
            KeyboardUtils.hideKeyboard(this, introduceEdit);
            presenter.save();
        }
    }

    /**
     * Option 0 ("是") marks the store as headquarters (1), option 1 as a branch (0).
     */
    private void onIsMainSelected(int option) {
        isMainText.setText(option == 0 ? "是" : "否");
        presenter.setIsMain(option == 0 ? 1 : 0);
    }

    /**
     * Asks for the camera permission first, since Matisse is set to offer capture; if it is
     * refused nothing opens and no result comes back. max caps how many can be selected, and
     * requestCode tells onActivityResult whether the pick was the store image (1) or licence
     * images (2).
     */
    private void pickImages(int max, int requestCode) {
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(max)
                                .theme(R.style.supThemeSelect)
                                .spanCount(4)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".androidNFileProvider"))
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideImageEngine())
                                .forResult(requestCode);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks end here, before Matisse reads the result intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<String> selected = Matisse.obtainPathResult(data);
        // A pick with no paths changes nothing.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // Request 1 keeps only the first path as the store image and shows it at once; request 2
        // adds every path to the licence list.
        if (requestCode == 1) {
            presenter.setStoreUrl(selected.get(0));
            GlideUtils.with(this).load(selected.get(0)).into(storeImg);
        } else if (requestCode == 2) {
            presenter.addLicenseImages(selected);
        }
    }

    @Override
    public void showCityName(String name) {
        cityText.setText(name);
    }

    @Override
    public void showAreas(List<AppAreaBean> source) {
        // A null area list opens no picker.
        if (source == null) {
            return;
        }
        // Only the chosen index goes to selectArea, so it has to be read against the same list
        // passed to setPicker; index 0 is preselected.
        OptionsPickerView<AppAreaBean> optionsPickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> presenter.selectArea(options1))
                .setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0).build();
        optionsPickerView.setPicker(source);
        optionsPickerView.show();
    }

    @Override
    public void showStore(StoreBean store) {
        // The add-image drawable stands in while loading and when the store has no usable image.
        GlideUtils.with(this).load(store.storeUrl)
                .placeholder(R.drawable.sup_img_add).error(R.drawable.sup_img_add)
                .into(storeImg);
        storeNameEdit.setText(store.name);
        contactNameEdit.setText(store.contactUser);
        contactMobileEdit.setText(store.mobile);
        addressEdit.setText(store.address);
        timeEdit.setText(store.openTime);
        // A null flag leaves the text as laid out; 1 shows 是 and any other value shows 否.
        if (store.isMain != null) {
            isMainText.setText(store.isMain == 1 ? "是" : "否");
        }
        cityText.setText(store.cityName);
        introduceEdit.setText(store.introduce);
        // The store carries no licence images, so the grid starts with its add slot only.
        presenter.addLicenseImages(Collections.emptyList());
    }

    @Override
    public void showLicenseImages(List<String> source) {
        // Once an adapter is bound, later calls ignore source and only refresh, so the list passed
        // on the first call must be the one the presenter keeps changing; a different list would
        // never be shown.
        ImageAdapter adapter = (ImageAdapter) licenseImgList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        adapter = new ImageAdapter(source);
        adapter.bindToRecyclerView(licenseImgList);
        // Taps on a filled image do nothing; only the empty add slot opens the picker.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            ImageAdapter imageAdapter = (ImageAdapter) baseQuickAdapter;
            if (view.getId() == R.id.img) {
                if (Strings.isNullOrEmpty(imageAdapter.getItem(position))) {
                    // Allows up to four licence images in total: with three images and the add
                    // slot, getImageCount gives 3 and the picker allows 4 - 3 = 1 more.
                    pickImages(4 - imageAdapter.getImageCount(), 2);
                }
            } else if (view.getId() == R.id.btn_delete) {
                // Removal goes by the tapped adapter position.
                presenter.removeLicenseImage(position);
            }
        });
    }

    /**
     * Adapter over the licence image paths; the trailing empty entry is the add button.
     */
    private static class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        ImageAdapter(List<String> data) {
            super(R.layout.sup_view_item_img_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // An empty path, the add slot, falls back to the add-image drawable.
            GlideUtils.with(this.mContext).load(item)
                    .placeholder(R.drawable.sup_img_add)
                    .error(R.drawable.sup_img_add)
                    .into((ImageView) helper.getView(R.id.img));
            // The delete button shows only on real images, never on the add slot.
            helper.setGone(R.id.btn_delete, !Strings.isNullOrEmpty(item));
            // Registering both child views is what routes their taps to the listener set in
            // showLicenseImages.
            helper.addOnClickListener(R.id.img)
                    .addOnClickListener(R.id.btn_delete);
        }

        int getImageCount() {
            // Counts entries minus a trailing empty add slot: for [a, b, ""] the last item is
            // empty, so the count is 3 - 1 = 2; without an add slot every entry counts.
            return TextUtils.isEmpty(getItem(getItemCount() - 1)) ? getItemCount() - 1 : getItemCount();
        }
    }
}
