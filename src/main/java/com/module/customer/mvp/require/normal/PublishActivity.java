/*
 * Builds and runs the publish-requirement screen: a product header, a quantity counter and a form
 * list whose rows are chosen by each FormItemBean's type string. The presenter loads the form and
 * calls showForms, which sets up the header and hands the beans to FormAdapter. Text rows write
 * typed input back into their bean, while select, date and checkbox rows open a picker from
 * onItemChildClick and store the choice in the same bean. Address rows go through the presenter,
 * which calls back into showAreaPicker and then setItemValue. Taps on the count and publish
 * buttons are forwarded to the presenter, which owns the amount and submission.
 */
package com.module.customer.mvp.require.normal;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.common.bean.AreaCityBean;
import com.module.customer.R;
import com.module.customer.R2;
import com.module.customer.bean.RequireFormBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.tencent.qcloud.uikit.common.component.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PublishActivity extends BaseMVPActivity<PublishContract.PublishView, RequireFormModel,
        PublishPresenter> implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener,
        PublishContract.PublishView {
    @BindView(R2.id.product_info_layout)
    ConstraintLayout productLayout;
    @BindView(R2.id.product_icon)
    ImageView productIcon;
    @BindView(R2.id.product_name)
    TextView productName;
    @BindView(R2.id.product_desc)
    TextView productDesc;
    @BindView(R2.id.count_text)
    TextView countText;
    @BindView(R2.id.btn_reduce)
    ImageView btnReduce;
    @BindView(R2.id.btn_add)
    ImageView btnAdd;
    @BindView(R2.id.rv_form)
    RecyclerView rvForm;
    @BindView(R2.id.btn_public)
    TextView btnPublic;

    @Override
    protected int getLayoutId() {
        return R.layout.cus_activity_require_publish;
    }

    /**
     * Called once the form has loaded; productInfo is read at indexes 0, 1 and 2 as icon URL, name
     * and description, so it needs at least three entries whenever the product panel is shown.
     */
    @Override
    public void showForms(List<RequireFormBean.FormItemBean> data, long productId, int type,
                          List<String> productInfo) {
        // Installs the base library's keyboard-resize helper on this activity before the form is
        // filled, so the list can adjust when the soft keyboard opens over it.
        AndroidBug5497Workaround.assistActivity(this);
        // Product id 2 with type 0 is the one case with no product panel; in that case the title
        // and button text are not changed here.
        if (productId == 2L && type == 0) {
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            // Type 1 switches the screen to discount mode, with its own title and button text and
            // without the quantity counter; any other type keeps the booking layout with the
            // counter visible.
            final boolean isDiscount = type == 1;
            setTitle(isDiscount ? "申请折扣" : "发布需求");
            btnPublic.setText(isDiscount ? "立即申请" : "预定");
            btnReduce.setVisibility(isDiscount ? View.GONE : View.VISIBLE);
            countText.setVisibility(isDiscount ? View.GONE : View.VISIBLE);
            btnAdd.setVisibility(isDiscount ? View.GONE : View.VISIBLE);
            GlideUtils.with(this).load(productInfo.get(0))
                    .placeholder(R.drawable.cus_default_logo_rectangle)
                    .error(R.drawable.cus_default_logo_rectangle).into(productIcon);
            productName.setText(productInfo.get(1));
            productDesc.setText(productInfo.get(2));
        }
        rvForm.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to 20 off-screen rows cached, so scrolling back to them reuses the views
        // without binding them again.
        rvForm.setItemViewCacheSize(20);
        rvForm.addItemDecoration(DividerDecoration.builder(this).size(1).drawable(R.drawable.divider_horizontal_gray)
                .showLastDivider(true).build());
        final FormAdapter adapter = new FormAdapter(data);
        // The header reuses the text-only row layout and is not one of the form items in data.
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.cus_view_form_only_text
                , null));
        adapter.bindToRecyclerView(rvForm);
        // The multiple-item adapter only calls registerItemProvider from here, so this must run
        // before rows are bound, or no view type would have a provider.
        adapter.finishInitialize();
        // Only SelectProvider registers a child click, so just select-style rows reach
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick(R2.id.btn_public)
    public void publish() {
        presenter.submitRequire();

    }

    @OnClick(R2.id.btn_add)
    public void addCount() {
        presenter.changeCount(1);
    }

    @OnClick(R2.id.btn_reduce)
    public void reduceCount() {
        presenter.changeCount(-1);
    }

    /**
     * Hides the keyboard first so a text row being edited does not stay focused under the picker,
     * then opens the picker that fits the row's type string; unknown types do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        KeyboardUtils.hideKeyboard(this, rvForm);
        final RequireFormBean.FormItemBean formItemBean =
                (RequireFormBean.FormItemBean) ((FormAdapter) adapter).getItem(position);
        assert formItemBean != null;
        switch (formItemBean.type) {
            case "select": {
                // A one-level picker: only options1 is used, and it indexes formItemBean.options,
                // whose value and text become the stored value and the shown label.
                OptionsPickerView optionsPickerView =
                        new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                            //返回的分别是三个级别的选中位置
                            formItemBean.value = formItemBean.options.get(options1).value;
                            formItemBean.valueName = formItemBean.options.get(options1).text;
                            ((TextView) view).setText(formItemBean.valueName);
                        }).setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build();
                optionsPickerView.setPicker(formItemBean.options);
                optionsPickerView.show();
                break;
            }
            // Each time the dialog opens, every box starts unchecked, so confirming replaces the
            // earlier choice with only the options ticked this time.
            case "select-checkbox": {
                final boolean[] checkedItems = new boolean[formItemBean.options.size()];
                final String[] optionTexts = new String[formItemBean.options.size()];
                for (int i = 0; i < optionTexts.length; i++) {
                    optionTexts[i] = formItemBean.options.get(i).text;
                    checkedItems[i] = false;
                }
                new AlertDialog.Builder(this)
                        .setTitle(formItemBean.name)
                        .setMultiChoiceItems(optionTexts, checkedItems,
                                (dialog, which, isChecked) -> checkedItems[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Example: options A/1, B/2, C/3 with A and C ticked give value "1,3"
                            // and valueName "A,C"; if nothing is ticked, both become empty
                            // strings.
                            dialog.dismiss();
                            List<String> listValue = new ArrayList<>();
                            List<String> listName = new ArrayList<>();
                            for (int j = 0; j < checkedItems.length; j++) {
                                if (checkedItems[j]) {
                                    listName.add(formItemBean.options.get(j).text);
                                    listValue.add(formItemBean.options.get(j).value);
                                }
                            }
                            formItemBean.value = Joiner.on(",").join(listValue.iterator());
                            formItemBean.valueName = Joiner.on(",").join(listName.iterator());
                            ((TextView) view).setText(formItemBean.valueName);
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                break;
            }
            case "input-date": {
                //时间选择器
                TimePickerView pvTime =
                        new TimePickerBuilder(this, (date, v) -> {
                            // Stores the epoch milliseconds as the value and shows a
                            // minute-precision label; the type flags enable year, month, day, hour
                            // and minute but not seconds, and the range starts at the current
                            // moment.
                            formItemBean.value = String.valueOf(date.getTime());
                            formItemBean.valueName = DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm");
                            ((TextView) view).setText(formItemBean.valueName);
                        })
                                .setType(new boolean[]{true, true, true, true, true, false})
                                .setRangDate(Calendar.getInstance(), null)
                                .setCancelColor(ContextCompat.getColor(this, R.color.cusLightBlack))
                                .setSubmitColor(ContextCompat.getColor(this, R.color.cusLightBlack)).build();
                pvTime.show();
                break;
            }
            case "input-address": {
                // The area data lives in the model, so the presenter passes it back through
                // showAreaPicker; the adapter position travels along so setItemValue can find the
                // bean later.
                presenter.openAreaPicker(position, (TextView) view);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Cascading three-level picker: districts and towns are nested by the selected city and
     * district indexes, and every level starts at index 0.
     */
    @Override
    public void showAreaPicker(List<AreaCityBean> cities, List<List<AreaCityBean>> districts,
                               List<List<List<AreaCityBean>>> towns, int type, TextView view) {
        //三级联动效果
        //返回的分别是三个级别的选中位置
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> presenter.onAreaSelected(type, view, options1, options2, options3))
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0, 0, 0)
                .build();
        pvOptions.setPicker(cities, districts, towns);
        pvOptions.show();
    }

    /**
     * position is the adapter position from onItemChildClick; the joined address becomes both the
     * stored value and the label.
     */
    @Override
    public void setItemValue(int position, TextView view, String address) {
        FormAdapter adapter = (FormAdapter) rvForm.getAdapter();
        assert adapter != null;
        ((RequireFormBean.FormItemBean) adapter.getItem(position)).value = address;
        ((RequireFormBean.FormItemBean) adapter.getItem(position)).valueName = address;
        view.setText(address);
    }

    @Override
    public void setCount(String count) {
        countText.setText(count);
    }

    /**
     * Picks a row layout from each bean's type string through resolveViewType and one
     * BaseItemProvider per view type, from 0 to 3.
     */
    private static class FormAdapter extends MultipleItemRvAdapter {
        @Override
        protected int getViewType(Object entity) {
            return resolveViewType((RequireFormBean.FormItemBean) entity);
        }

        FormAdapter(List data) {
            super(data);
        }

        /**
         * Any type not listed here, like "input-text" itself, falls back to the single-line text
         * row (0); the four picker-driven types share the select row (2).
         */
        protected int resolveViewType(RequireFormBean.FormItemBean bean) {
            switch (bean.type) {
                case "input-text":
                default:
                    return 0;
                case "input-textarea":
                    return 1;
                case "select":
                case "input-date":
                case "input-address":
                case "select-checkbox":
                    return 2;
                case "text-only":
                    return 3;
            }
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new TextInputProvider());
            mProviderDelegate.registerProvider(new TextAreaProvider());
            mProviderDelegate.registerProvider(new SelectProvider());
            mProviderDelegate.registerProvider(new TextOnlyProvider());
        }

        /**
         * Single-line input row; typed text goes straight into the bean, so no save step is needed
         * before submitting.
         */
        private static class TextInputProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 0;
            }

            @Override
            public int layout() {
                return R.layout.cus_view_form_input_text;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindTextInput(helper, (RequireFormBean.FormItemBean) data, position);
            }

            public void bindTextInput(BaseViewHolder helper, RequireFormBean.FormItemBean item, int
                    position) {
                GlideUtils.with(mContext).load(item.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));
                helper.setText(R.id.from_name_text, item.name);
                EditText editView = helper.getView(R.id.form_value_edit);
                editView.setHint(Strings.nullToEmpty(item.placeholder));
                // A validateType of "number" gets the numeric keyboard; any other value or null
                // gets plain text.
                if ("number".equals(item.validateType)) {
                    editView.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else
                    editView.setInputType(InputType.TYPE_CLASS_TEXT);
                // The field starts with the bean's valueName, and each change passes through
                // DelayedTextWatcher to updateValue.
                DelayedTextWatcher.bind(editView, Strings.nullToEmpty(item.valueName), s -> updateValue(position, s));

            }

            /**
             * Writes both value and valueName, because the binding code refills the field from
             * valueName, so a rebound row keeps what was typed.
             */
            private void updateValue(int position, String s) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = s;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = s;
            }
        }

        /**
         * Multi-line input row, bound like the single-line row except that the input type is
         * always left as it is.
         */
        private static class TextAreaProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 1;
            }

            @Override
            public int layout() {
                return R.layout.cus_view_form_input_area;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindTextArea(helper, (RequireFormBean.FormItemBean) data, position);
            }

            public void bindTextArea(BaseViewHolder helper, RequireFormBean.FormItemBean item, int
                    position) {
                GlideUtils.with(mContext).load(item.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));
                helper.setText(R.id.from_name_text, item.name);
                EditText editView = helper.getView(R.id.form_value_edit);
                editView.setHint(Strings.nullToEmpty(item.placeholder));
                DelayedTextWatcher.bind(editView, Strings.nullToEmpty(item.valueName), s -> updateValue(position, s));
            }

            private void updateValue(int position, String s) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = s;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = s;
            }
        }

        /**
         * Shared row for select, checkbox, date and address items; it shows the current label and
         * leaves the picking to the activity.
         */
        private static class SelectProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 2;
            }

            @Override
            public int layout() {
                return R.layout.cus_view_form_input_select;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindSelect(helper, (RequireFormBean.FormItemBean) data, position);
            }

            public void bindSelect(BaseViewHolder helper, RequireFormBean.FormItemBean item, int
                    position) {
                GlideUtils.with(mContext).load(item.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));
                helper.setText(R.id.from_name_text, item.name);
                TextView textView = helper.getView(R.id.form_value_text);
                textView.setHint(Strings.nullToEmpty(item.placeholder));
                textView.setText(Strings.nullToEmpty(item.valueName));
                // Registers the value view for child clicks, which the adapter sends to
                // PublishActivity.onItemChildClick with this row's position.
                helper.addOnClickListener(R.id.form_value_text);
            }
        }

        private static class TextOnlyProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public int layout() {
                return R.layout.cus_view_form_only_text;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindText(helper, (RequireFormBean.FormItemBean) data, position);
            }

            public void bindText(BaseViewHolder helper, RequireFormBean.FormItemBean item, int
                    position) {
                // The label is set from item.text and shown only when that text is non-empty;
                // otherwise it is gone.
                helper.setText(R.id.form_label_text, item.text).setGone(R.id.form_label_text,
                        !Strings.isNullOrEmpty(item.text));
            }
        }
    }
}
