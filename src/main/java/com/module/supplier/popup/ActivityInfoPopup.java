/*
 * Edits one product sub-module: a required title, an optional subtitle and an ordered list of
 * content rows, each a text pair, a single text or an image. Rows are added through a type-chooser
 * dialog and shown by the nested adapter. They are edited in place, because the adapter's
 * callbacks write straight into the row beans in the shared contents list. Delete and image clicks
 * come back from the adapter through onItemChildClick, and editingPosition remembers which image
 * row is waiting for a URL until applyEditedValue fills it. Saving drops rows with an empty value
 * and hands the assembled bean to the OnSaveListener.
 */
package com.module.supplier.popup;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.dialog.BasePopup;
import com.base.core.glide.GlideImageEngine;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.helper.ToastUtils;
import com.base.core.listview.BaseListAdapter;
import com.base.core.listview.ListViewHolder;
import com.module.supplier.R;
import com.module.supplier.bean.ProductSubModuleBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoPopup extends BasePopup implements BaseListAdapter.OnItemChildClickListener {

    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.subtitle_edit)
    EditText subtitleEdit;
    @BindView(R.id.lv_content)
    ListView lvContent;

    /**
     * Shared by the popup and its adapter; after showBean it is the shown bean's own list, so
     * edits and pruning change that bean.
     */
    private List<ProductSubModuleBean.SubModuleContentBean> contents = new ArrayList<>();
    /**
     * Labels ordered to match the chooser indexes 0, 1 and 2 in onContentTypeSelected, which map
     * to the "name-value", "text" and "img" row types.
     */
    private static final String[] contentTypeNames = new String[]{"一对文本", "文本", "图片"};
    private ContentAdapter contentAdapter;
    /**
     * Row whose image is being picked; -1 means no pick is pending.
     */
    private int editingPosition = -1;

    private OnSaveListener listener;

    public ActivityInfoPopup(Context context, OnSaveListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sup_pupop_activity_info_add;
    }

    @Override
    protected void initViews(View contentView) {
        // Pans the window instead of resizing it when the keyboard opens over the form.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onPrepareShow() {

    }

    @OnClick(R.id.btn_add_content)
    public void addContent() {
        // Hides the keyboard before the chooser dialog opens over the form.
        KeyboardUtils.hideKeyboard(context, titleEdit);
        new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setItems(contentTypeNames, this::onContentTypeSelected)
                .create().show();
    }

    private void onContentTypeSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            contents.add(new ProductSubModuleBean.SubModuleContentBean("name-value"));
        } else if (which == 1) {
            contents.add(new ProductSubModuleBean.SubModuleContentBean("text"));
        } else if (which == 2) {
            contents.add(new ProductSubModuleBean.SubModuleContentBean("img"));
        }
        // The adapter is built on the first added row unless showBean already set one; later
        // additions only refresh it.
        if (contentAdapter == null) {
            contentAdapter = new ContentAdapter(context, contents);
            lvContent.setAdapter(contentAdapter);
            contentAdapter.setOnItemChildClickListener(this);
        } else {
            contentAdapter.setData(contents);
        }
        // Scrolls to the new last row; with three rows the count is 3, so the list scrolls to
        // position 2.
        lvContent.smoothScrollToPosition(contentAdapter.getCount() - 1);
    }

    @OnClick(R.id.btn_save)
    public void save() {
        String title = titleEdit.getText().toString();
        // An empty title stops here with a toast and leaves the popup open.
        if (com.google.common.base.Strings.isNullOrEmpty(title)) {
            ToastUtils.showToastIfNotEmpty(context, "请输入名称");
            return;
        }
        String subtitle = subtitleEdit.getText().toString();
        ProductSubModuleBean subModuleBean = new ProductSubModuleBean();
        subModuleBean.subModuleTitle = title;
        subModuleBean.subModuleTitleDemo = subtitle;
        // Shares the list rather than copying it, so the pruning below still changes what the
        // listener receives.
        subModuleBean.subModuleContent = contents;
        // Removes every row whose value is null or empty, including a pair whose name is filled
        // in. i only advances when nothing was removed, because a removal shifts the next row into
        // slot i. For values a, "", "", b: i=0 keeps a, i=1 removes twice, then keeps b, leaving
        // two rows.
        int i = 0;
        while (i < contents.size()) {
            if (com.google.common.base.Strings.isNullOrEmpty(contents.get(i).value)) {
                contents.remove(i);
            } else {
                i++;
            }
        }
        if (listener != null) {
            listener.save(subModuleBean);
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void cancel() {
        dismiss();
    }

    @Override
    public void onItemChildClick(View child, int position) {
        // Positions come from the tags the adapter set at bind time.
        if (child.getId() == R.id.btn_delete) {
            contents.remove(position);
            contentAdapter.notifyDataSetChanged();
        } else if (child.getId() == R.id.img_layout) {
            editingPosition = position;
            // Needs the popup to have been created with an Activity context, since the cast fails
            // otherwise.
            new RxPermissions((Activity) context)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> pickImages(granted));
        }
    }

    /**
     * Does nothing when the camera permission is denied. Otherwise it opens a single-image picker
     * that also allows taking a photo. The FileProvider authority built from the package name must
     * match a provider declared for the app. The pick is returned to the Activity's result
     * callback under request code 999.
     */
    private void pickImages(Boolean granted) throws Exception {
        if (granted) {
            Matisse.from((Activity) context)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .theme(R.style.supThemeSelect)
                    .spanCount(4)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true,
                            ContextUtil.getPackageName() + ".androidNFileProvider"))
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageEngine())
                    .forResult(999);
        }
    }

    /**
     * Writes the URL into the pending image row, refreshes the list so the image loads, and clears
     * the pending marker; a call with nothing pending is ignored.
     */
    public void applyEditedValue(String url) {
        if (editingPosition != -1) {
            contents.get(editingPosition).value = url;
            contentAdapter.notifyDataSetChanged();
            editingPosition = -1;
        }
    }

    /**
     * Adopts the bean's own content list and rebuilds the adapter around it, so the rows shown are
     * that bean's rows.
     */
    public void showBean(ProductSubModuleBean bean) {
        titleEdit.setText(bean.subModuleTitle);
        subtitleEdit.setText(bean.subModuleTitleDemo);
        contents = bean.subModuleContent;
        contentAdapter = new ContentAdapter(context, contents);
        contentAdapter.setOnItemChildClickListener(this);
        lvContent.setAdapter(contentAdapter);
    }

    /**
     * Renders the three row types with their own layouts. It reports delete and image-area clicks
     * to the popup through the item-child listener, carrying the row position in each view's tag.
     */
    public static class ContentAdapter extends BaseListAdapter<ProductSubModuleBean.SubModuleContentBean> implements View.OnClickListener {
        ContentAdapter(Context context, List<ProductSubModuleBean.SubModuleContentBean> data) {
            super(context, data);
        }

        /**
         * Types 0 to 2 must stay below getViewTypeCount, which the list uses to recycle views per
         * type.
         */
        @Override
        public int getItemViewType(int position) {
            String type = getItem(position).type;
            switch (type) {
                case "name-value":
                    return 0;
                case "text":
                    return 1;
                case "img":
                    return 2;
                default:
                    return super.getItemViewType(position);
            }
        }

        @Override
        protected int getLayoutId(int position) {
            switch (getItemViewType(position)) {
                case 0:
                    return R.layout.sup_view_item_activity_add_text_pair;
                case 1:
                    return R.layout.sup_view_item_activity_add_text;
                case 2:
                    return R.layout.sup_view_item_activity_add_img;
                default:
                    return super.getLayoutId(position);
            }
        }

        @Override
        protected void bindItem(ListViewHolder holder, ProductSubModuleBean.SubModuleContentBean bean, int position) {
            // Edit fields are bound with the bean's current text and a callback that stores
            // changes into that same bean, so field text needs no separate save step.
            switch (getItemViewType(position)) {
                case 0:
                    EditText nameEdit = holder.getView(R.id.name_edit);
                    EditText valueEdit = holder.getView(R.id.value_edit);
                    DelayedTextWatcher.bind(nameEdit, bean.name, name -> setPairName(bean, name));
                    DelayedTextWatcher.bind(valueEdit, bean.value, value -> setPairValue(bean, value));
                    break;
                case 1:
                    EditText textEdit = holder.getView(R.id.text_edit);
                    DelayedTextWatcher.bind(textEdit, bean.value, value -> setTextValue(bean, value));
                    break;
                case 2:
                    // Tagging with the position lets onClick report which row was tapped.
                    holder.setTag(R.id.img_layout, position).setOnClickListener(R.id.img_layout, this);
                    ImageView imageView = holder.getView(R.id.img);
                    // Shows the add placeholder while the value is empty or still loading.
                    GlideUtils.with(context).load(bean.value).placeholder(R.drawable.sup_img_add).into(imageView);
                    break;
            }
            holder.setTag(R.id.btn_delete, position).setOnClickListener(R.id.btn_delete, this);
        }

        private static void setPairName(ProductSubModuleBean.SubModuleContentBean bean, String name) {
            bean.name = name;
        }

        private static void setPairValue(ProductSubModuleBean.SubModuleContentBean bean, String value) {
            bean.value = value;
        }

        private static void setTextValue(ProductSubModuleBean.SubModuleContentBean bean, String value) {
            bean.value = value;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public void onClick(View v) {
            // The tag is the row position set in bindItem.
            if (itemChildClickListener != null) {
                //noinspection ConstantConditions
                itemChildClickListener.onItemChildClick(v, (int) v.getTag());
            }
        }
    }

    public interface OnSaveListener {
        void save(ProductSubModuleBean activityInfoBean);
    }
}
