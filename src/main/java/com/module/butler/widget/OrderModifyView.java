/*
 * Shows an editable form as a list of typed rows and, when the update button is pressed, hides
 * itself and hands the edited items to a registered callback. setFormData copies the item list
 * into a multi-type adapter whose providers pick one of four row layouts by item type. Text rows
 * write typed content straight back into that shared list. Picker rows route taps through
 * onItemChildClick, which opens an option, date, address or multi-choice dialog and stores both
 * the raw value and the display text on the tapped item. setArea must be called before an address
 * row is tapped.
 */
package com.module.butler.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.bean.RequireFormBean;
import com.module.common.bean.AreaCityBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own item-child click listener so that picker dialogs can write into the same item
 * objects that formItems holds.
 */
public class OrderModifyView extends FrameLayout implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Also assigned by findViewById in initView, so the field is set whether or not the generated
     * binding runs.
     */
    @BindView(R.id.rv_form) RecyclerView rvForm;

    /**
     * Null until setCallback is called; with no callback, the update button only hides the view.
     */
    private FormCallback callback;

    /**
     * Copy of the list given to setFormData, and the same list instance the adapter holds, so
     * edits made by rows and pickers land on the items the callback later receives.
     */
    private List<RequireFormBean.FormItemBean> formItems;

    // 地区信息
    private List<AreaCityBean> provinceList;
    /**
     * Indexed by province position, while districtList is indexed by province then city. All three
     * must line up with provinceList, because the address picker reads them with the same indices.
     */
    private List<List<AreaCityBean>> cityList;
    private List<List<List<AreaCityBean>>> districtList;

    /**
     * Receives the whole item list, including rows the user never touched, each carrying its
     * current value and valueName.
     */
    public interface FormCallback {
        void content(List<RequireFormBean.FormItemBean> formItems);
    }

    public OrderModifyView(Context context) {
        super(context);
        initView(context);
    }

    public OrderModifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderModifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from every constructor: inflates the popup layout into this frame, sets a vertical
     * list with a size 1 divider after every row including the last, and wires both buttons.
     */
    protected void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.but_popup_order_modify, this);
        rvForm = findViewById(R.id.rv_form);

        rvForm.setLayoutManager(new LinearLayoutManager(getContext()));
        rvForm.addItemDecoration(DividerDecoration.builder(getContext())
                .size(1)
                .drawable(R.drawable.divider_horizontal_gray)
                .showLastDivider(true)
                .build());

        findViewById(R.id.btn_update).setOnClickListener(this::onUpdateClick);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * Hides the view before notifying, so the callback runs with the popup already gone; the id
     * check limits the callback to the update button.
     */
    private void onUpdateClick(View view) {
        setVisibility(View.GONE);

        if (view.getId() == R.id.btn_update && callback != null) {
            callback.content(formItems);
        }
    }

    private void onCancelClick(View view) {
        setVisibility(View.GONE);
    }

    public void setCallback(FormCallback callback) {
        this.callback = callback;
    }

    /**
     * Only select-style rows register a child click, on their value text, so view is that
     * TextView; the keyboard is hidden first so an open text row's keyboard does not cover the
     * picker.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        KeyboardUtils.hideKeyboard(getContext(), rvForm);

        // The cast holds because this listener is only set on a FormAdapter in setFormData.
        final RequireFormBean.FormItemBean item = (RequireFormBean.FormItemBean) ((FormAdapter) adapter).getItem(position);
        assert item != null;
        switch (item.type) {
            case "select":
                //条件选择器
                OptionsPickerView selectPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v1) -> {

                    // options1 indexes item.options: value is the stored code and text is what the
                    // row shows.
                    item.value = item.options.get(options1).value;
                    item.valueName = item.options.get(options1).text;

                    TextView textView = (TextView) view;
                    textView.setText(item.valueName);

                })
                        .setCancelColor(Color.parseColor("#595757"))
                        .setSubmitColor(Color.parseColor("#595757"))
                        .build();
                // A single list, so only options1 is meaningful in the callback above.
                selectPickerView.setPicker(item.options);//一级选择器
                selectPickerView.show();
                break;

            case "input-date":
                // 时间选择器
                new TimePickerBuilder(getContext(), (date, v) -> {
                    // 时间戳
                    item.value = String.valueOf(date.getTime());
                    // 时间字符串
                    item.valueName = DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm");

                    TextView textView = (TextView) view;
                    textView.setText(item.valueName);
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                        .setRangDate(Calendar.getInstance(), null)
                        .setCancelColor(Color.parseColor("#595757"))
                        .setSubmitColor(Color.parseColor("#595757"))
                        .build()
                        .show();
                break;

            case "input-address":
                // 地址选择器
                OptionsPickerView addressPickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    // All three indices come from one pick, so setArea must have been called and
                    // cityList and districtList must share provinceList's shape, or these get
                    // calls fail.
                    AreaCityBean provinceBean = provinceList.get(options1);
                    AreaCityBean cityBean = cityList.get(options1).get(options2);
                    AreaCityBean districtBean = districtList.get(options1).get(options2).get(options3);
                    // Names are joined with no separator, e.g. province A, city B, district C give
                    // "ABC", and valueName repeats the same string.
                    item.value = provinceBean.name + cityBean.name + districtBean.name;
                    item.valueName = item.value;

                    TextView textView = (TextView) view;
                    textView.setText(item.valueName);
                })
                        .setCancelColor(Color.parseColor("#727171"))
                        .setSubmitColor(Color.parseColor("#727171"))
                        .setSelectOptions(0, 0, 0)
                        .build();
                addressPickerView.setPicker(provinceList, cityList, districtList);//三级选择器
                addressPickerView.show();
                break;

            case "select-checkbox":
                // The dialog always opens with nothing checked, whatever the item already holds,
                // so confirming replaces any earlier selection.
                final boolean[] checkedItems = new boolean[item.options.size()];
                final String[] titles = new String[item.options.size()];
                for (int i = 0, size = titles.length; i < size; i++) {
                    titles[i] = item.options.get(i).text;
                    checkedItems[i] = false;
                }
                new AlertDialog.Builder(getContext()).setTitle(item.name)
                        .setMultiChoiceItems(titles, checkedItems, (dialog, which, isChecked) -> checkedItems[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            // Both lists fill in one loop, so values and labels keep option order
                            // and stay paired.
                            List<String> selectedValueList = new ArrayList<>();
                            List<String> selectedTextList = new ArrayList<>();
                            for (int i = 0; i < checkedItems.length; i++) {
                                if (checkedItems[i]) {
                                    selectedTextList.add(item.options.get(i).text);
                                    selectedValueList.add(item.options.get(i).value);
                                }
                            }
                            // E.g. options 0 and 2 checked give value "v0,v2" and valueName
                            // "t0,t2"; nothing checked gives empty strings for both.
                            item.value = Joiner.on(",").join(selectedValueList.iterator());
                            item.valueName = Joiner.on(",").join(selectedTextList.iterator());

                            TextView textView = (TextView) view;
                            textView.setText(item.valueName);
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * Keeps references to the caller's lists rather than copies, so later changes to them reach
     * the next address picker.
     */
    public void setArea(List<AreaCityBean> provinceList, List<List<AreaCityBean>> cityList, List<List<List<AreaCityBean>>> districtList) {
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.districtList = districtList;
    }

    /**
     * Copies the list but not its items, so the caller's list is never resized while its item
     * objects are still edited in place; a null argument throws NullPointerException from the
     * ArrayList constructor.
     */
    public void setFormData(List<RequireFormBean.FormItemBean> formItems) {
        this.formItems = new ArrayList<>(formItems);
        // A new adapter is built on every call, replacing any earlier one on rvForm.
        FormAdapter adapter = new FormAdapter(this.formItems);
        adapter.bindToRecyclerView(rvForm);
        // Makes the adapter call registerItemProvider; without it no provider exists for any view
        // type.
        adapter.finishInitialize();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Maps each item to one of four view types; every number resolveViewType returns must equal
     * the viewType of a registered provider.
     */
    private static class FormAdapter extends MultipleItemRvAdapter {

        FormAdapter(List data) {
            super(data);
        }

        @Override
        protected int getViewType(Object entity) {
            return resolveViewType((RequireFormBean.FormItemBean) entity);
        }

        /**
         * 根据type，解析构造View的样式类型id
         *
         * @param entity 表单对象
         * @return 构造View的样式类型
         */
        protected int resolveViewType(RequireFormBean.FormItemBean entity) {
            // Any type not listed, or a future one, falls back to 0 and renders as a single-line
            // text row.
            switch (entity.type) {
                case "input-text":
                    // 进行文本输入
                    return 0;

                case "input-textarea":
                    // 输入长度比较长，进行文本输入
                    return 1;

                case "select":
                case "input-date":
                case "input-address":
                case "select-checkbox":
                    // 进行选择，文本样式一样
                    return 2;

                case "text-only":
                    // 文本样式单独设计
                    return 3;

                default:
                    return 0;
            }
        }

        /**
         * One provider per view type 0 to 3, matching resolveViewType.
         */
        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new TextInputProvider());
            mProviderDelegate.registerProvider(new AreaInputProvider());
            mProviderDelegate.registerProvider(new SelectProvider());
            mProviderDelegate.registerProvider(new TextOnlyProvider());
        }


        // 配置文本输入样式的Provider
        private static class TextInputProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 0;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindTextInput(helper, (RequireFormBean.FormItemBean) data, position);
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_text;
            }

            /**
             * Runs on every bind, including recycled rows; the watcher starts from the item's
             * current valueName and reports edits through the lambda below.
             */
            public void bindTextInput(BaseViewHolder helper, RequireFormBean.FormItemBean entity, int position) {

                // bind view data command

                GlideUtils.with(mContext)
                        .load(entity.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, entity.name);

                // 真正的输入框
                EditText editText = helper.getView(R.id.form_value_edit);

                // 输入提示语
                editText.setHint(Strings.nullToEmpty(entity.placeholder));

                // 输入文本的类型
                if ("number".equals(entity.validateType)) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // 默认值
                // bind listener command
                DelayedTextWatcher.bind(editText, Strings.nullToEmpty(entity.valueName), content -> updateValue(position, content));
            }

            /**
             * Writes the typed text to both value and valueName, finding the item by the position
             * captured at bind time in the adapter's shared list.
             */
            private void updateValue(int position, String content) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = content;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = content;
            }

        }


        // 配置多行文字输入样式的Provider
        private static class AreaInputProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 1;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindAreaInput(helper, (RequireFormBean.FormItemBean) data, position);
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_area;
            }

            /**
             * Same as the single-line row, except the input type is left as the layout defines it.
             */
            public void bindAreaInput(BaseViewHolder helper, RequireFormBean.FormItemBean entity, int position) {

                // bind view data command

                GlideUtils.with(mContext)
                        .load(entity.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, entity.name);

                // 真正的输入框
                EditText editText = helper.getView(R.id.form_value_edit);

                // 输入框提示语
                editText.setHint(Strings.nullToEmpty(entity.placeholder));

                // 表单默认值
                // bind listener command
                DelayedTextWatcher.bind(editText, Strings.nullToEmpty(entity.valueName), content -> updateValue(position, content));
            }

            /**
             * Same write-back as the single-line row: value and valueName both take the raw text.
             */
            private void updateValue(int position, String content) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = content;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = content;
            }
        }


        // 配置选择输入样式的Provider
        private static class SelectProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 2;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindSelect(helper, (RequireFormBean.FormItemBean) data, position);
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_select;
            }

            /**
             * Shows valueName rather than value, so a picked row displays its label; registering
             * the child click on form_value_text is what routes taps to onItemChildClick.
             */
            public void bindSelect(BaseViewHolder helper, RequireFormBean.FormItemBean entity, int position) {

                // bind view data command

                GlideUtils.with(mContext)
                        .load(entity.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, entity.name);

                // 真正的输入框
                TextView textView = helper.getView(R.id.form_value_text);

                // 提示文字
                textView.setHint(Strings.nullToEmpty(entity.placeholder));

                // 表单默认值
                textView.setText(Strings.nullToEmpty(entity.valueName));

                // bind listener command
                helper.addOnClickListener(R.id.form_value_text);
            }


        }


        // 配置只有文字样式的Provider
        private static class TextOnlyProvider extends BaseItemProvider {

            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindText(helper, (RequireFormBean.FormItemBean) data, position);
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_only_text;
            }

            /**
             * Shows entity.text in the label and sets its visibility from whether that text is
             * null or empty; there is no icon, name or listener for this type.
             */
            public void bindText(BaseViewHolder helper, RequireFormBean.FormItemBean entity, int position) {
                helper.setText(R.id.form_label_text, entity.text)
                        .setGone(R.id.form_label_text, !Strings.isNullOrEmpty(entity.text));
            }
        }
    }
}
