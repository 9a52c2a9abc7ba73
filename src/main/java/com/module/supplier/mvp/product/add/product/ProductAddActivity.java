/*
 * Screen for filling in a service product: title, subtitle, two prices, type, main image, up to
 * four extra images, validity dates, payment flag, form template, city and a list of activity
 * sub-modules. Text boxes and pickers push each value into the presenter as it is entered, and the
 * presenter redraws parts of the screen through the View2 methods here. Images come from the
 * Matisse picker after a camera permission request and return through onActivityResult, where
 * request code 1 is the main image, 2 the extra image list and 999 a value for the open
 * ActivityInfoPopup. The activity keeps no form state of its own; submitting is left to
 * presenter.submit.
 */
package com.module.supplier.mvp.product.add.product;

import android.Manifest;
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
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.base.core.util.DimenUtil;
import com.base.core.widget.NoScrollListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.module.common.bean.AppAreaBean;
import com.module.supplier.R;
import com.module.supplier.bean.ProductFormTemplateBean;
import com.module.supplier.bean.ProductSubModuleBean;
import com.module.supplier.bean.ServiceDetailBean;
import com.module.supplier.popup.ActivityInfoPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProductAddActivity extends BaseMVPActivity<ProductAddContract.View2, ProductAddModel, ProductAddPresenter> implements
        ToolbarHost, ProductAddContract.View2 {
    @BindView(R.id.product_module_text)
    TextView productModuleText;

    @BindView(R.id.product_type_text)
    TextView productTypeText;

    @BindView(R.id.product_img)
    ImageView productImg;

    @BindView(R.id.product_title_edit)
    EditText productTitleEdit;

    @BindView(R.id.product_sub_title_edit)
    EditText productSubTitleEdit;

    @BindView(R.id.market_price_edit)
    EditText marketPriceEdit;

    @BindView(R.id.activity_price_edit)
    EditText activityPriceEdit;

    @BindView(R.id.lv_activity_info)
    NoScrollListView lvActivityInfo;

    @BindView(R.id.img_list)
    RecyclerView imgList;

    @BindView(R.id.start_time_text)
    TextView startTimeText;

    @BindView(R.id.end_time_text)
    TextView endTimeText;

    @BindView(R.id.form_text)
    TextView formText;

    @BindView(R.id.need_pay_text)
    TextView needPayText;

    @BindView(R.id.city_text)
    TextView cityText;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_product_add;
    }

    @Override
    protected void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        // Each edit box reports its text to the presenter through a DelayedTextWatcher callback.
        // The presenter holds the values, and submit never reads these boxes directly.
        productTitleEdit.addTextChangedListener(new DelayedTextWatcher((s) -> {
            onProductTitleChanged(s);
        }));
        productSubTitleEdit.addTextChangedListener(new DelayedTextWatcher((s) -> {
            onSubTitleChanged(s);
        }));
        marketPriceEdit.addTextChangedListener(new DelayedTextWatcher((s) -> {
            onMarketPriceChanged(s);
        }));
        activityPriceEdit.addTextChangedListener(new DelayedTextWatcher((s) -> {
            onActivityPriceChanged(s);
        }));
        // Extra images scroll horizontally, with a transparent 5 dp divider of type TYPE_BETWEEN.
        imgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgList.addItemDecoration(DividerDecoration.builder(this).size(DimenUtil.dp2px(this, 5)).color(Color.TRANSPARENT).type(DividerDecoration.TYPE_BETWEEN).build());
    }

    private void onProductTitleChanged(String text) {
        presenter.setTitle(text);
    }
    private void onSubTitleChanged(String text) {
        presenter.setSubTitle(text);
    }
    /**
     * The market price box feeds the presenter's price and the activity price box its cost price;
     * showServiceDetail fills them back in the same pairing.
     */
    private void onMarketPriceChanged(String text) {
        presenter.setPrice(text);
    }
    private void onActivityPriceChanged(String text) {
        presenter.setCostPrice(text);
    }

    @OnClick({R.id.product_type_text, R.id.product_img, R.id.need_pay_text, R.id.form_text, R.id.city_text, R.id.btn_add, R.id.btn_submit})
    public void onClick(View view) {
        // Every branch starts with the keyboard hidden, taking the window from productTitleEdit
        // whichever view was tapped.
        KeyboardUtils.hideKeyboard(this, productTitleEdit);
        if (view.getId() == R.id.product_type_text) {
            OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                onProductTypeSelected(options1, options2, options3, v);
            }).setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                    .setSelectOptions(0).build();
            // Index 0 is the first label and index 1 the second; onProductTypeSelected turns these
            // into type codes 1 and 2.
            optionsPickerView.setPicker(Arrays.asList("普通服务", "活动"));
            optionsPickerView.show();
        } else if (view.getId() == R.id.product_img) {
            // Request code 1 with a limit of one image routes the result to setMainImage in
            // onActivityResult.
            pickImages(1, 1);
        } else if (view.getId() == R.id.need_pay_text) {
            OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                onNeedPaySelected(options1, options2, options3, v);
            }).setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                    .setSelectOptions(0).build();
            optionsPickerView.setPicker(Arrays.asList("是", "否"));
            optionsPickerView.show();
        } else if (view.getId() == R.id.city_text) {
            presenter.showAreas();
        } else if (view.getId() == R.id.form_text) {
            presenter.showTemplates();
        } else if (view.getId() == R.id.btn_add) {
            // A new popup is made on each press and kept in infoPopup, so later request-code-999
            // results reach the latest popup; the popup is anchored to cityText.
            infoPopup = new ActivityInfoPopup(this, (bean) -> onActivityInfoAdded(bean));
            infoPopup.show(cityText);
        } else if (view.getId() == R.id.btn_submit) {
            presenter.submit();
        }
    }

    private void onProductTypeSelected(int options1, int options2, int options3, View v) {
        productTypeText.setText(options1 == 0 ? "普通服务" : "活动");
        // Index 0 sends type code 1 and any other index code 2. showServiceDetail reads it back
        // the same way: productType 1 shows the first label.
        presenter.setProductType(options1 == 0 ? 1 : 2);
    }

    private void onNeedPaySelected(int options1, int options2, int options3, View v) {
        needPayText.setText(options1 == 0 ? "是" : "否");
        // Index 0 sends pay flag 1 and index 1 sends 0; showServiceDetail maps isPay 1 to the
        // first label in the same way.
        presenter.setPay(options1 == 0 ? 1 : 0);
    }

    private void onActivityInfoAdded(ProductSubModuleBean bean) {
        presenter.addSubModule(bean);
    }

    @OnClick(R.id.start_time_text)
    public void chooseStartTime() {
        KeyboardUtils.hideKeyboard(this, productTitleEdit);
        // Only year, month and day columns are shown, and the start of the range is the current
        // moment. The picked Date's milliseconds go to the presenter and are shown as yyyy-MM-dd.
        new TimePickerBuilder(this, (date, v) -> {
            onStartTimeSelected(date, v);
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                .build().show();
    }

    private void onStartTimeSelected(Date date, View v) {
        presenter.setStartDate(date.getTime());
        startTimeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd"));
    }

    @OnClick(R.id.end_time_text)
    public void chooseEndTime() {
        KeyboardUtils.hideKeyboard(this, productTitleEdit);
        // The same day-only picker as chooseStartTime, feeding setEndDate instead.
        new TimePickerBuilder(this, (date, v) -> {
            onEndTimeSelected(date, v);
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(Calendar.getInstance(), null)
                .setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                .build().show();
    }

    private void onEndTimeSelected(Date date, View v) {
        presenter.setEndDate(date.getTime());
        endTimeText.setText(DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd"));
    }

    /**
     * Camera permission is asked for first because the picker offers capture. If it is refused the
     * subscriber gets false and no picker opens. max caps how many images can be chosen, and
     * requestCode (1 or 2) tells onActivityResult where the paths belong.
     */
    private void pickImages(int max, int requestCode) {
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe((granted) -> {
                    openImagePicker(max, requestCode, granted);
                });
    }

    private void openImagePicker(int max, int requestCode, Boolean granted) throws Exception {
        if (granted) {
            // Captured photos are shared through a FileProvider whose authority is the package
            // name plus ".androidNFileProvider", so that authority must match the provider
            // declared for the app.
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
    }

    /**
     * The picker lists the AppAreaBean objects themselves, and only the chosen index goes back
     * through selectArea. The presenter must therefore resolve it against a list in the same order
     * as the one passed in.
     */
    @Override
    public void showCityOptions(List<AppAreaBean> areas) {
        OptionsPickerView<AppAreaBean> optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            onCitySelected(options1, options2, options3, v);
        }).setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0).build();
        optionsPickerView.setPicker(areas);
        optionsPickerView.show();
    }

    private void onCitySelected(int options1, int options2, int options3, View v) {
        presenter.selectArea(options1);
    }

    @Override
    public void showCity(String city) {
        cityText.setText(city);
    }

    /**
     * The adapter is made only on the first call; later calls just swap its data. The child-click
     * listener set here therefore stays tied to that first adapter.
     */
    @Override
    public void showSubModules(List<ProductSubModuleBean> subModules) {
        if (lvActivityInfo.getAdapter() == null) {
            SubModuleAdapter2 adapter = new SubModuleAdapter2(this, subModules);
            lvActivityInfo.setAdapter(adapter);
            adapter.setOnItemChildClickListener((v, position) -> onActivityInfoAction(adapter, v, position));
        } else {
            SubModuleAdapter2 adapter = (SubModuleAdapter2) lvActivityInfo.getAdapter();
            adapter.setData(subModules);
        }
    }

    private void onActivityInfoAction(SubModuleAdapter2 adapter, View v, int position) {
        if (v.getId() == R.id.btn_delete) {
            // position comes from the row tag set in SubModuleAdapter2.bindItem.
            presenter.removeSubModule(position);
        } else if (v.getId() == R.id.btn_edit) {
            // Editing opens a fresh popup filled with the row's bean. Its result replaces the item
            // at the same position through replaceSubModule instead of adding a new row.
            infoPopup = new ActivityInfoPopup(this, (bean) -> updateActivityInfo(position, bean));
            infoPopup.showBean(adapter.getItem(position));
            infoPopup.show(cityText);
        }
    }

    private void updateActivityInfo(int position, ProductSubModuleBean bean) {
        presenter.replaceSubModule(bean, position);
    }

    @Override
    public void showModule(String category) {
        productModuleText.setText(category);
    }

    /**
     * Fills the screen from an existing service. Calling setText on the edit boxes runs the
     * watchers added in initViews, so those values also travel back to the presenter.
     */
    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetail) {
        productModuleText.setText(serviceDetail.categoryName);
        // productType 1 shows the first label and every other value the second.
        productTypeText.setText(serviceDetail.productType == 1 ? "普通服务" : "活动");
        GlideUtils.with(this).load(serviceDetail.mainImgUrl).into(productImg);
        productTitleEdit.setText(serviceDetail.title);
        productSubTitleEdit.setText(serviceDetail.subTitle);
        marketPriceEdit.setText(String.valueOf(serviceDetail.price));
        activityPriceEdit.setText(String.valueOf(serviceDetail.costPrice));
        showSubModules(serviceDetail.subModuleList);
        // titleImgUrl is a comma-separated list, so "a,b" becomes two images. A null or empty
        // value gives an empty list, so the presenter still receives a list.
        if (!Strings.isNullOrEmpty(serviceDetail.titleImgUrl)) {
            presenter.setImages(Arrays.asList(serviceDetail.titleImgUrl.split(",")));
        } else {
            presenter.setImages(new ArrayList<>());
        }
        startTimeText.setText(DateFormatUtils.formatTime(serviceDetail.vaildStartDate, "yyyy-MM-dd"));
        endTimeText.setText(DateFormatUtils.formatTime(serviceDetail.vaildEndDate, "yyyy-MM-dd"));
        needPayText.setText(serviceDetail.isPay == 1 ? "是" : "否");
        formText.setText(serviceDetail.templateName);
        cityText.setText(serviceDetail.cityName);
    }

    /**
     * Works like the city picker: only the chosen index is sent through selectTemplate, and the
     * label is shown through showForm.
     */
    @Override
    public void showFormOptions(List<ProductFormTemplateBean> templates) {
        OptionsPickerView<ProductFormTemplateBean> optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            onFormSelected(options1, options2, options3, v);
        }).setCancelColor(Color.parseColor("#727171")).setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0).build();
        optionsPickerView.setPicker(templates);
        optionsPickerView.show();
    }

    private void onFormSelected(int options1, int options2, int options3, View v) {
        presenter.selectTemplate(options1);
    }

    @Override
    public void showForm(String formTemplate) {
        formText.setText(formTemplate);
    }

    /**
     * A new adapter is built and bound on every call, replacing the previous one, so both
     * listeners are attached again each time.
     */
    @Override
    public void showImages(List<String> images) {
        ImageListAdapter imageAdapter = new ImageListAdapter(images);
        imageAdapter.bindToRecyclerView(imgList);
        imageAdapter.setOnItemClickListener((adapter, v, position) -> onImageItemClick(imageAdapter, adapter, v, position));
        imageAdapter.setOnItemChildClickListener((adapter, v, position) -> onImageChildClick(adapter, v, position));
    }

    private void onImageItemClick(ImageListAdapter imageAdapter, BaseQuickAdapter adapter, View v, int position) {
        // At most four extra images are allowed. With three real images the picker opens for one
        // more; with four, remaining is 0 and nothing opens.
        int remaining = 4 - imageAdapter.getImageCount();
        if (remaining > 0) {
            pickImages(remaining, 2);
        }
    }

    private void onImageChildClick(BaseQuickAdapter adapter, View v, int position) {
        // Tapping the image opens the picker only when that item is the empty add slot; tapping a
        // real image does nothing. Delete passes the position to the presenter.
        if (v.getId() == R.id.img) {
            ImageListAdapter imageAdapter = (ImageListAdapter) adapter;
            if (Strings.isNullOrEmpty(imageAdapter.getItem(position))) {
                pickImages(4 - imageAdapter.getImageCount(), 2);
            }
        } else if (v.getId() == R.id.btn_delete) {
            presenter.removeImage(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored. Code 1 keeps only the first path,
        // stores it as the main image and loads that local file into productImg.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(intent);
            Log.d("Corwin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                String mainImage = mSelected.get(0);
                presenter.setMainImage(mainImage);
                GlideUtils.with(this).load(new File(mainImage)).into(productImg);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Code 2 passes the picked paths to setImages as they are; this activity does not
            // merge them with the existing images.
            List<String> mSelected = Matisse.obtainPathResult(intent);
            Log.d("Corwin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                presenter.setImages(mSelected);
            }
        } else if (requestCode == 999 && resultCode == RESULT_OK) {
            // Code 999 hands the first path to infoPopup through applyEditedValue, so it depends
            // on infoPopup being the popup that is waiting for the value.
            List<String> mSelected = Matisse.obtainPathResult(intent);
            Log.d("Corwin", "mSelected: " + mSelected);
            if (mSelected != null && !mSelected.isEmpty()) {
                infoPopup.applyEditedValue(mSelected.get(0));
            }
        }
    }

    /**
     * ListView adapter for sub-modules. It is also the click listener for each row's edit and
     * delete buttons, and it reports the row position stored in the button's tag.
     */
    private static class SubModuleAdapter2 extends BaseListAdapter<ProductSubModuleBean> implements View.OnClickListener {
        SubModuleAdapter2(Context context, List<ProductSubModuleBean> dataList) {
            super(context, dataList);
        }

        @Override
        protected void bindItem(ListViewHolder holder, ProductSubModuleBean item, int position) {
            // subModuleKey is rewritten from the position on every bind, so the third row becomes
            // sub_module_2. Keys therefore follow the current order after a delete instead of
            // staying fixed to an item.
            item.subModuleKey = "sub_module_" + position;
            holder.setText(R.id.code_text, item.subModuleKey)
                    .setText(R.id.name_text, item.subModuleTitle)
                    .setTag(R.id.btn_edit, position)
                    .setTag(R.id.btn_delete, position)
                    .setOnClickListener(R.id.btn_edit, this)
                    .setOnClickListener(R.id.btn_delete, this);
        }

        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.sup_view_item_activity_info;
        }

        @Override
        public void onClick(View v) {
            if (itemChildClickListener != null) {
                // The tag must be the Integer set in bindItem. Any other view wired to this
                // listener would fail the cast.
                itemChildClickListener.onItemChildClick(v, (int) v.getTag());
            }
        }
    }

    /**
     * RecyclerView adapter for extra image URLs or paths. A null or empty item is the add slot,
     * and its delete button is hidden.
     */
    private static class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ImageListAdapter(List data) {
            super(R.layout.sup_view_item_img_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            convertImage(helper, item);
        }

        protected void convertImage(BaseViewHolder helper, String item) {
            // Placeholder and error both use the add icon, so any item whose image is not loaded
            // shows that icon.
            GlideUtils.with(mContext).load(item)
                    .placeholder(R.drawable.sup_img_add)
                    .error(R.drawable.sup_img_add)
                    .into((ImageView) helper.getView(R.id.img));
            helper.setGone(R.id.btn_delete, !Strings.isNullOrEmpty(item));
            // Clicks on img and btn_delete reach onImageChildClick, while clicks on the row itself
            // reach onImageItemClick.
            helper.addOnClickListener(R.id.img).addOnClickListener(R.id.btn_delete);
        }

        // An empty last item is the "add" placeholder and is not counted as an image
        int getImageCount() {
            // For example, ["a", "b", ""] counts 2 and ["a", "b", "c", "d"] counts 4.
            return TextUtils.isEmpty(getItem(getItemCount() - 1)) ? getItemCount() - 1 : getItemCount();
        }
    }

    /**
     * The latest popup opened by add or edit. It stays null until one of those buttons is pressed,
     * and onActivityResult sends request-code-999 results to it.
     */
    ActivityInfoPopup infoPopup;
}
