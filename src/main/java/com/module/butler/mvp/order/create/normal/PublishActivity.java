/*
 * Shows the normal order form. The presenter pushes the form items, pricing mode and product data
 * through setForm, which fills the product header and a RecyclerView of form rows. Each row writes
 * the user's input back into its FormItemBean, either as typed text or through the pickers and
 * dialogs opened by onItemChildClick, so the beans in the adapter list carry the entered values.
 * Quantity changes, the customer choice and save or submit are passed to the presenter, which
 * answers through setCount, showAreaPicker and setFormValue.
 */
package com.module.butler.mvp.order.create.normal;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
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
import com.base.core.decoration.divider.DividerDecoration;
import com.base.core.glide.GlideUtils;
import com.base.core.helper.DelayedTextWatcher;
import com.base.core.helper.KeyboardUtils;
import com.base.core.util2.ActivityLauncher;
import com.base.core.util2.BundleBuilder;
import com.base.core.util.AndroidBug5497Workaround;
import com.base.core.util.DateFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.module.butler.R;
import com.module.butler.R2;
import com.module.butler.bean.RequireFormBean;
import com.module.butler.mvp.customer.contact.ContactActivity;
import com.module.common.bean.AreaCityBean;
import com.module.common.bean.CustomerBean;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.OptionsPickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.builder.TimePickerBuilder;
import com.tencent.qcloud.uikit.common.component.datepicker.view.OptionsPickerView;
import com.tencent.qcloud.uikit.common.component.datepicker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * UI 界面 - 普通下单界面
 */
public class PublishActivity extends BaseMVPActivity<PublishContract.View2, PublishModel, PublishPresenter>
        implements ToolbarHost, BaseQuickAdapter.OnItemChildClickListener, PublishContract.View2 {

    /**
     * Maps each form item to one of four row providers by its type string; the numbers returned by
     * getItemType must match the viewType values the providers declare.
     */
    private static class PublishItemAdapter extends MultipleItemRvAdapter<RequireFormBean.FormItemBean, BaseViewHolder> {
        PublishItemAdapter(List data) {
            super(data);
        }

        /**
         * Delegates to getItemType; the number returned picks the provider whose viewType equals
         * it.
         */
        @Override
        protected int getViewType(RequireFormBean.FormItemBean item) {
            return getItemType(item);
        }

        /**
         * Example: "input-date" gives 2, so the row uses SelectItemProvider and a tap opens the
         * date picker in onItemChildClick; any unlisted type falls back to 0, a single-line text
         * input, while a null type throws NullPointerException from the string switch.
         */
        protected int getItemType(RequireFormBean.FormItemBean item) {
            switch (item.type) {
                case "input-text":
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
                default:
                    return 0;
            }
        }

        /**
         * Registers one provider for each of the view types 0 to 3 that getItemType can return.
         */
        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new InputItemProvider());
            mProviderDelegate.registerProvider(new AreaItemProvider());
            mProviderDelegate.registerProvider(new SelectItemProvider());
            mProviderDelegate.registerProvider(new TextItemProvider());
        }

        /**
         * 文本的提供器
         */
        private static class TextItemProvider extends BaseItemProvider {
            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_only_text;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                convertText(helper, (RequireFormBean.FormItemBean) data, position);
            }

            /**
             * In this adapter library setGone shows the view when its flag is true, so the label
             * is visible only when the item text is non-empty.
             */
            public void convertText(BaseViewHolder helper, RequireFormBean.FormItemBean data, int position) {
                helper.setText(R.id.form_label_text, data.text)
                        .setGone(R.id.form_label_text, !Strings.isNullOrEmpty(data.text));
            }
        }

        /**
         * 选择的提供器
         */
        private static class SelectItemProvider extends BaseItemProvider {
            @Override
            public int viewType() {
                return 2;
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_select;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindSelect(helper, (RequireFormBean.FormItemBean) data, position);
            }

            /**
             * Shows the chosen option's display name (valueName), not its stored value, and
             * registers the value view for child clicks so the activity can open the matching
             * picker.
             */
            public void bindSelect(BaseViewHolder helper, RequireFormBean.FormItemBean data, int position) {
                // 加载图标
                GlideUtils.with(mContext)
                        .load(data.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, data.name);
                // A plain TextView rather than an EditText: rows of this kind are filled only by
                // the pickers in onItemChildClick.
                TextView editText = helper.getView(R.id.form_value_text);

                // 设置 值
                editText.setHint(Strings.nullToEmpty(data.placeholder));
                // The picker callbacks keep valueName in step with value, so a rebound row shows
                // the latest choice.
                editText.setText(Strings.nullToEmpty(data.valueName));

                // Sends taps on the value view to PublishActivity.onItemChildClick together with
                // this row's position.
                helper.addOnClickListener(R.id.form_value_text);
            }
        }

        /**
         * 多行文本输入的提供器
         */
        private static class AreaItemProvider extends BaseItemProvider {
            @Override
            public int viewType() {
                return 1;
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_area;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindTextArea(helper, (RequireFormBean.FormItemBean) data, position);
            }

            /**
             * Multi-line text row: it starts from valueName, and every change reported by
             * DelayedTextWatcher is passed to updateValue with the position captured at bind time.
             */
            public void bindTextArea(BaseViewHolder helper, RequireFormBean.FormItemBean data, final int position) {
                // 加载图标
                GlideUtils.with(mContext)
                        .load(data.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, data.name);
                EditText editText = helper.getView(R.id.form_value_edit);

                // 设置 值
                editText.setHint(Strings.nullToEmpty(data.placeholder));
                // 添加 监听
                DelayedTextWatcher.bind(editText, Strings.nullToEmpty(data.valueName), s -> updateValue(position, s));
            }

            /**
             * Writes into the adapter's own list by position, so the bean the rest of the screen
             * reads holds the typed text as both value and valueName.
             */
            private void updateValue(int position, String s) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = s;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = s;
            }
        }

        /**
         * 输入框的提供器
         */
        private static class InputItemProvider extends BaseItemProvider {
            @Override
            public int viewType() {
                return 0;
            }

            @Override
            public int layout() {
                return R.layout.but_view_item_form_input_text;
            }

            @Override
            public void convert(BaseViewHolder helper, Object data, int position) {
                bindTextInput(helper, (RequireFormBean.FormItemBean) data, position);
            }

            /**
             * Single-line text row: its keyboard type depends on validateType, and typed text is
             * written back through updateValue in the same way as the multi-line row.
             */
            public void bindTextInput(BaseViewHolder helper, RequireFormBean.FormItemBean data, final int position) {
                // 加载图标
                GlideUtils.with(mContext)
                        .load(data.labelIconUrl)
                        .into((ImageView) helper.getView(R.id.form_icon));

                helper.setText(R.id.from_name_text, data.name);
                EditText editText = helper.getView(R.id.form_value_edit);

                // 设置 值
                editText.setHint(Strings.nullToEmpty(data.placeholder));

                //设置输入类型,区分数字和文本
                if ("number".equals(data.validateType)) {// 纯数字
                    // A validateType of "number" gives a digits-only keyboard.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {// 纯文本
                    // Any other validateType, null included, gives a plain text keyboard.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }

                // 添加 监听
                DelayedTextWatcher.bind(editText, Strings.nullToEmpty(data.valueName), s -> updateValue(position, s));
            }

            /**
             * Stores the typed text as both value and valueName of the bean at the position
             * captured when the row was bound.
             */
            private void updateValue(int position, String s) {
                ((RequireFormBean.FormItemBean) mData.get(position)).value = s;
                ((RequireFormBean.FormItemBean) mData.get(position)).valueName = s;
            }
        }

    }

    @BindView(R.id.product_info_layout)
    ConstraintLayout productLayout;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_desc)
    TextView productDesc;
    /**
     * Shows the quantity text that the presenter sends through setCount.
     */
    @BindView(R.id.count_text)
    TextView countText;
    @BindView(R.id.btn_reduce)
    ImageView btnReduce;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.rv_form)
    RecyclerView rvForm;
    /**
     * Hidden in onActivityResult when the chosen customer's gradeCode is "0".
     */
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Not set by view binding: setForm assigns it from the inflated customer header, so it stays
     * null until setForm has run.
     */
    TextView customerText;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_order_for_customer_normal;
    }

    /**
     * Called by the presenter with the form rows, the push model, the price type and the product
     * as a list of icon URL, name and description; the product list needs at least three entries
     * whenever the product header is shown.
     */
    @Override
    public void setForm(List<RequireFormBean.FormItemBean> formList, long pushModel, int priceType, List<String> product) {
        AndroidBug5497Workaround.assistActivity(this);

        // 产品
        if (pushModel == 2 && priceType == 0) {
            // Push model 2 with price type 0 hides the product header entirely, and the product
            // list is then never read.
            productLayout.setVisibility(View.GONE);
        } else {
            productLayout.setVisibility(View.VISIBLE);
            // Price type 1 keeps the product visible but hides the quantity stepper; for example,
            // push model 1 with price type 1 shows the icon, name and description with no count
            // buttons.
            btnReduce.setVisibility(priceType == 1 ? View.GONE : View.VISIBLE);
            countText.setVisibility(priceType == 1 ? View.GONE : View.VISIBLE);
            btnAdd.setVisibility(priceType == 1 ? View.GONE : View.VISIBLE);

            // product.get(0) is loaded as the icon, with the same grey square used as placeholder
            // and on error.
            GlideUtils.with(this)
                    .load(product.get(0))
                    .placeholder(R.drawable.but_square_gray)
                    .error(R.drawable.but_square_gray)
                    .into(productIcon);

            // Entries 1 and 2 of the product list become the name and the description.
            productName.setText(product.get(1));
            productDesc.setText(product.get(2));
        }

        // 表单
        rvForm.setItemViewCacheSize(20);
        rvForm.setLayoutManager(new LinearLayoutManager(this));

        // 分割线
        rvForm.addItemDecoration(DividerDecoration.builder(this)
                .size(1)
                .drawable(R.drawable.divider_horizontal_gray)
                .showLastDivider(true)
                .build());

        // 设置 adapter
        PublishItemAdapter adapter = new PublishItemAdapter(formList);
        // Two header views are added before the form rows: a text row whose text is not set here,
        // and the customer chooser.
        adapter.addHeaderView(LayoutInflater.from(this).inflate(R.layout.but_view_item_form_only_text, null));
        ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.but_view_item_form_choose_customer, null);
        // Kept so that onActivityResult can show the chosen customer; clicks go to onClick, which
        // opens the contact screen.
        customerText = view.findViewById(R.id.customer_text);
        customerText.setOnClickListener(this::onClick);
        adapter.addHeaderView(view);
        // finishInitialize sets up the provider delegate and calls registerItemProvider, which the
        // adapter needs before it can bind any row.
        adapter.bindToRecyclerView(rvForm);
        adapter.finishInitialize();
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Shared handler for the four bound buttons and the customer header. For example, btn_add
     * calls changeQuantity(1), btn_save places the order with true and btn_submit places it with
     * false.
     */
    @OnClick({R2.id.btn_reduce, R2.id.btn_add, R2.id.btn_submit, R2.id.btn_save})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            presenter.changeQuantity(1);
        } else if (v.getId() == R.id.btn_reduce) {
            presenter.changeQuantity(-1);
        } else if (v.getId() == R.id.customer_text) {
            // Request code 1 is the one onActivityResult checks; the contact screen receives an id
            // of 0 in its bundle.
            ActivityLauncher.startActivityForResultWithBundle(this, ContactActivity.class, BundleBuilder.of("id", 0), 1);
        } else if (v.getId() == R.id.btn_save) {
            presenter.placeOrder(true);
        } else if (v.getId() == R.id.btn_submit) {
            presenter.placeOrder(false);
        }
    }

    /**
     * Only select-type rows register child clicks, so view is that row's value TextView and i
     * picks the bean from the adapter. The keyboard is hidden first so it is closed when a picker
     * or dialog opens.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        KeyboardUtils.hideKeyboard(this, rvForm);

        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RequireFormBean.FormItemBean, BaseViewHolder> formAdapter = (PublishItemAdapter) adapter;
        RequireFormBean.FormItemBean bean = formAdapter.getItem(i);
        assert bean != null;
        switch (bean.type) {
            case "input-address":
                // Passed to the presenter with the position and the tapped view; showAreaPicker
                // and setFormValue later take the same pair.
                presenter.showAreaPicker(i, (TextView) view);
                break;
            case "select-checkbox":
                // Each opening starts with every option unchecked; earlier choices are not read
                // back from bean.value.
                boolean[] checked = new boolean[bean.options.size()];

                // names
                String[] names = new String[bean.options.size()];
                // names[j] and checked[j] share the option index j, which is how the OK handler
                // maps ticks back to options.
                for (int j = 0; j < names.length; j++) {
                    names[j] = bean.options.get(j).text;
                    checked[j] = false;
                }

                // show dialog
                new AlertDialog.Builder(this)
                        .setTitle(bean.name)
                        .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            List<String> value = new ArrayList<>();
                            List<String> valueName = new ArrayList<>();
                            // Walks the options in list order, so the joined result follows the
                            // option order, not the order in which boxes were ticked.
                            for (int j = 0; j < checked.length; j++) {
                                if (checked[j]) {
                                    valueName.add(bean.options.get(j).text);
                                    value.add(bean.options.get(j).value);
                                }
                            }
                            // Example: options A with value 1, B with value 2 and C with value 3,
                            // with A and C ticked, give value "1,3" and valueName "A,C"; with
                            // nothing ticked both become empty strings.
                            bean.value = Joiner.on(",").join(value.iterator());
                            bean.valueName = Joiner.on(",").join(valueName.iterator());
                            ((TextView) view).setText(bean.valueName);
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();

                break;
            case "select":
                // show dialog
                final OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    bean.value = bean.options.get(options1).value;
                    // Only the first picker level is used, and options1 indexes bean.options
                    // directly.
                    bean.valueName = bean.options.get(options1).text;
                    ((TextView) view).setText(bean.valueName);
                })
                        .setCancelColor(Color.parseColor("#595757"))
                        .setSubmitColor(Color.parseColor("#595757"))
                        .build();

                // A one-level picker over the same options list that the callback indexes.
                pvOptions.setPicker(bean.options);//一级选择器
                pvOptions.show();
                break;
            case "input-date":
                // show date dialog
                TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
                    // value stores the chosen instant as epoch milliseconds in decimal, and
                    // valueName stores it as yyyy-MM-dd HH:mm; the picker offers year to minute,
                    // without seconds, starting from the current time with no upper limit.
                    bean.value = String.valueOf(date.getTime());
                    bean.valueName = DateFormatUtils.formatTime(date.getTime(), "yyyy-MM-dd HH:mm");
                    ((TextView) view).setText(bean.valueName);
                })
                        .setType(new boolean[]{true, true, true, true, true, false}) //年月日时分秒 的显示与否
                        .setRangDate(Calendar.getInstance(), null)
                        .setCancelColor(Color.parseColor("#595757"))
                        .setSubmitColor(Color.parseColor("#595757"))
                        .build();

                timePickerView.show();
                break;
            default:
                break;
        }
    }

    /**
     * Three-level picker with the first entry of each level preselected. The lists are indexed in
     * parallel by province and then city. The chosen indexes, together with the original position
     * and view, go back to presenter.showSelectedArea.
     */
    @Override
    public void showAreaPicker(List<AreaCityBean> provinceList, List<List<AreaCityBean>> cityList, List<List<List<AreaCityBean>>> areaList, int i, TextView view) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> presenter.showSelectedArea(i, view, options1, option2, options3))
                .setCancelColor(Color.parseColor("#727171"))
                .setSubmitColor(Color.parseColor("#727171"))
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();

        pvOptions.setPicker(provinceList, cityList, areaList);//三级选择器
        pvOptions.show();
    }

    /**
     * Stores the address as both value and valueName of the item at position i and shows it on the
     * tapped view; i must be the same position that onItemChildClick used.
     */
    @Override
    public void setFormValue(int i, TextView view, String address) {
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RequireFormBean.FormItemBean, BaseViewHolder> formAdapter = (PublishItemAdapter) rvForm.getAdapter();
        assert formAdapter != null;
        formAdapter.getItem(i).value = address;
        formAdapter.getItem(i).valueName = address;
        view.setText(address);
    }

    /**
     * Shows the quantity text exactly as the presenter formats it.
     */
    @Override
    public void setCount(String s) {
        countText.setText(s);
    }

    /**
     * Acts only on request code 1 with RESULT_OK and data. The customer is handed to the
     * presenter, its nickname fills the header, and submit is hidden when gradeCode is "0",
     * leaving the other buttons as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            CustomerBean customerBean = data.getParcelableExtra("bundle_data");
            presenter.setCustomer(customerBean);
            customerText.setText(customerBean.nickName);
            btnSubmit.setVisibility("0".equals(customerBean.gradeCode) ? View.GONE : View.VISIBLE);
        }
    }
}
